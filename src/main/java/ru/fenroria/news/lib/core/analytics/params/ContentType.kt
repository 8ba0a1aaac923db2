/*
 * Lists broad content categories, such as News or Weather, for analytics parameters.
 */
package ru.fenroria.news.lib.core.analytics.params

enum class ContentType {
    News,
    Weather,
    Exchange,
    Comments,
    Relax,
    Profile
}
