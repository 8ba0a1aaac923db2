/*
 * Contract for loading UserNotification lists: results, loading and empty states go to an optional
 * Callbacks object, and callers can refresh, cancel or mark all as read.
 */
package ru.fenroria.news.lib.profile.domain.entity

interface NotificationsLoader {
    fun getNotificationsList(): List<UserNotification>
    fun getTotalCount(): Int

    fun setLoaderCallbacks(loaderCallbacks: Callbacks?)
    fun refresh()
    fun cancel()
    fun readAllNotifications(): Boolean

    interface Callbacks {
        fun showLoading(isShown: Boolean)
        fun showNotifications(notifications: List<UserNotification>)
        fun showEmptyView(isShown: Boolean)
    }
}
