/*
 * Logs out through AuthRepository and clears the PushManager user id when logout reports success.
 * The repository call runs on jobScheduler, and the result is observed on uiScheduler.
 */
package ru.fenroria.news.lib.authorization.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.fenroria.news.lib.authorization.domain.AuthRepository
import ru.fenroria.news.lib.core.PushManager

class LogOutInteractor(private val jobScheduler: Scheduler,
                       private val uiScheduler: Scheduler,
                       private val authRepository: AuthRepository,
                       private val pushManager: PushManager) {

    fun execute(): Single<Boolean> {
        return authRepository.logout().doOnSuccess{
            // A false result, or an error, leaves the push user id in place.
            if (it) {
                pushManager.clearUserId()
            }
        }.subscribeOn(jobScheduler).observeOn(uiScheduler)
    }

}
