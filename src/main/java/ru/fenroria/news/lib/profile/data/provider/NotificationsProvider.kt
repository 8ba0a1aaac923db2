/*
 * Contract for getting the notification list as one asynchronous value.
 */
package ru.fenroria.news.lib.profile.data.provider

import io.reactivex.Single
import ru.fenroria.news.lib.profile.domain.entity.Notification

interface NotificationsProvider {

    fun getNotificationsList(): Single<List<Notification>>
}
