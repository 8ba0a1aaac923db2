/*
 * Declares the notification operations for screens: list, new count and mark-all-read, each
 * returned as a Single.
 */
package ru.fenroria.news.lib.profile.presentation.facade.screen

import io.reactivex.Single
import ru.fenroria.news.lib.profile.domain.entity.UserNotification

interface NotificationsFacade {
    fun getNotifications(): Single<List<UserNotification>>
    fun getNewNotificationsCount(): Single<Int>
    fun readAllNotifications(): Single<Boolean>
}
