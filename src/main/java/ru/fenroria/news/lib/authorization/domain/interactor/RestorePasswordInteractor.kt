/*
 * Starts password restoration for a username through AuthRepository. The call is subscribed on
 * jobScheduler, and its Boolean result is observed on uiScheduler.
 */
package ru.fenroria.news.lib.authorization.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.fenroria.news.lib.authorization.domain.AuthRepository

class RestorePasswordInteractor(private val jobScheduler: Scheduler, private  val uiScheduler:Scheduler, private val authRepository: AuthRepository) {


    fun execute(username: String): Single<Boolean> {
        return authRepository.restorePassword(username).
                subscribeOn(jobScheduler).observeOn(uiScheduler)
    }

}
