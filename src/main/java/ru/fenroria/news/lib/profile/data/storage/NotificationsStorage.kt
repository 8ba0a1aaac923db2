/*
 * Contract for a local notification cache: storing notifications, reading them back with read
 * state, counting unread ones, marking all as read and wiping the cache.
 */
package ru.fenroria.news.lib.profile.data.storage

import io.reactivex.Single
import ru.fenroria.news.lib.profile.domain.entity.Notification
import ru.fenroria.news.lib.profile.domain.entity.UserNotification

interface NotificationsStorage {

    fun storeNotifications(notifications: List<Notification>): Boolean

    fun deleteOldData()

    fun getNotifications(notifications: List<Notification>): List<UserNotification>

    fun getNewNotificationsCount(): Int

    fun readAllNotifications(): Single<Boolean>

}
