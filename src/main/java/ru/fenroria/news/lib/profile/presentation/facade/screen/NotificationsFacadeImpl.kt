/*
 * Implements the notifications facade by passing each call straight to one interactor, so results
 * keep the interactor's scheduling: work on the job scheduler and delivery on the UI scheduler.
 */
package ru.fenroria.news.lib.profile.presentation.facade.screen

import io.reactivex.Single
import ru.fenroria.news.lib.profile.domain.entity.UserNotification
import ru.fenroria.news.lib.profile.domain.interactor.GetNotificationsInteractor

class NotificationsFacadeImpl(
    private val getNotificationsInteractor: GetNotificationsInteractor,
) : NotificationsFacade {
    /**
     * The list comes from execute(), the interactor's general entry point.
     */
    override fun getNotifications(): Single<List<UserNotification>> {
        return getNotificationsInteractor.execute()
    }

    override fun getNewNotificationsCount(): Single<Int> {
        return getNotificationsInteractor.getNewNotificationsCount()
    }

    override fun readAllNotifications(): Single<Boolean> {
        return getNotificationsInteractor.readAllNotifications()
    }
}
