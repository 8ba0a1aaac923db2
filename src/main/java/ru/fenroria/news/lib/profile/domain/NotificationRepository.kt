/*
 * Domain contract for notifications: new-item count, full list and a read-all operation, each
 * returned as a Single.
 */
package ru.fenroria.news.lib.profile.domain

import io.reactivex.Single
import ru.fenroria.news.lib.profile.domain.entity.UserNotification

interface NotificationRepository {
    fun getNewNotificationsCount(): Single<Int>
    fun getNotifications(): Single<List<UserNotification>>
    fun readAllNotifications(): Single<Boolean>
}
