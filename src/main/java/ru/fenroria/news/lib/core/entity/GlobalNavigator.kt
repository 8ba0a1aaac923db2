/*
 * Contract for opening app screens, by id or with a CustomRouter and DetailsParams, and for
 * refreshing the notification count.
 */
package ru.fenroria.news.lib.core.entity

import ru.fenroria.news.lib.core.utils.CustomRouter

interface GlobalNavigator {
    fun goToUserProfileScreen(id: Long)
    fun goToNewsDetails(newsId: Long, regionId: Int)
    /**
     * The flag defaults to false, so most callers may omit it.
     */
    fun goToNewsDetails(
        router: CustomRouter,
        detailsParams: DetailsParams,
        isNavigateFromCommentScreen: Boolean = false
    )
    fun goToSendNewsScreen()
    fun goToExchangeScreen()
    fun goToWeatherScreen()
    fun goToSendFeedbackScreen()
    fun goToProfileEditScreen()
    fun goToProfileScreen()

    fun updateNotificationCount()
}
