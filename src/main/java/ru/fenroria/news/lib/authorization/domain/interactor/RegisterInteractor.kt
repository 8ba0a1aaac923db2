/*
 * Sends RegisterParams to AuthRepository to create an account and passes back its Boolean result
 * unchanged. The call is subscribed on jobScheduler, and the result or error is observed on
 * uiScheduler.
 */
package ru.fenroria.news.lib.authorization.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.fenroria.news.lib.authorization.domain.AuthRepository
import ru.fenroria.news.lib.authorization.domain.entity.RegisterParams

class RegisterInteractor(private val jobScheduler: Scheduler,
    private val uiScheduler:Scheduler,
    private val authRepository: AuthRepository) {


    fun execute(registerParams: RegisterParams): Single<Boolean> {
        return authRepository.register(registerParams)
            .subscribeOn(jobScheduler)
            .observeOn(uiScheduler)
    }


}
