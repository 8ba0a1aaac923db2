/*
 * Implements NotificationRepository by fetching the list from the provider, storing it and then
 * answering from storage; the read-all operation goes straight to storage without any fetch.
 */
package ru.fenroria.news.lib.profile.domain

import io.reactivex.Single
import ru.fenroria.news.lib.profile.data.provider.NotificationsProvider
import ru.fenroria.news.lib.profile.data.storage.NotificationsStorage
import ru.fenroria.news.lib.profile.domain.entity.UserNotification

class NotificationsRepositoryImpl(
        private val notificationsProvider: NotificationsProvider,
        private val notificationsStorage: NotificationsStorage
) : NotificationRepository {

    /**
     * Every count request triggers a network fetch, and the count is read only after storing, so
     * it reflects the freshly fetched list.
     */
    override fun getNewNotificationsCount(): Single<Int> =
            notificationsProvider.getNotificationsList()
                    .map { notifications ->
                        notificationsStorage.storeNotifications(notifications)
                        return@map notificationsStorage.getNewNotificationsCount()
                    }

    override fun getNotifications(): Single<List<UserNotification>> =
            notificationsProvider.getNotificationsList()
                    .map {
                        notificationsStorage.storeNotifications(it)
                        // Returns what storage yields for the fetched list, queried after that
                        // list has been stored.
                        return@map notificationsStorage.getNotifications(it)
                    }

    override fun readAllNotifications(): Single<Boolean> = notificationsStorage.readAllNotifications()
}
