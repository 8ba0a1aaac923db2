/*
 * Lists the places a user can arrive from, running from Digest through Netlenka, for analytics
 * parameters.
 */
package ru.fenroria.news.lib.core.analytics.params

enum class From {
    Digest,
    Widget,
    Details,
    List,
    History,
    Favorite,
    Menu,
    SwipeFromAnother,
    Top5,
    Stories,
    DeepLink,
    Profile,
    CommentsScreen,
    PushNotification,
    TopNews,
    Feed,
    VideoOfDay,
    PhotoOfDay,
    Netlenka
}
