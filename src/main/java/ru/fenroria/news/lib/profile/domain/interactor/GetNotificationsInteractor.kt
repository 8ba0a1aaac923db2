/*
 * Wraps three notification repository calls (the list, the count of new notifications and marking
 * all as read) so each subscribes on the job scheduler and emits on the UI scheduler.
 */
package ru.fenroria.news.lib.profile.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.fenroria.news.lib.profile.domain.NotificationRepository
import ru.fenroria.news.lib.profile.domain.entity.UserNotification

class GetNotificationsInteractor(
    private val jobScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val notificationRepository: NotificationRepository,
) {

    fun execute(): Single<List<UserNotification>> {
        // Subscribing is left to the caller, and subscribeOn moves that subscription onto the job
        // scheduler.
        return notificationRepository.getNotifications()
            .subscribeOn(jobScheduler)
            .observeOn(uiScheduler)
    }

    fun getNewNotificationsCount(): Single<Int> {
        return notificationRepository.getNewNotificationsCount()
            .subscribeOn(jobScheduler)
            .observeOn(uiScheduler)
    }

    fun readAllNotifications(): Single<Boolean> {
        return notificationRepository.readAllNotifications()
            .subscribeOn(jobScheduler)
            .observeOn(uiScheduler)
    }
}
