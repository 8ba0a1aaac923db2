package ru.fenroria.news.lib.authorization.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.fenroria.news.lib.authorization.domain.AuthRepository

/**
 * Confirms a registration by passing the number and code to AuthRepository. The call is subscribed
 * on jobScheduler, and the Boolean outcome is delivered on uiScheduler.
 */
class ConfirmInteractor(private val jobScheduler: Scheduler,
    private val uiScheduler:Scheduler,
    private val authRepository: AuthRepository) {


    fun execute(number: String, code: String): Single<Boolean> {
        return authRepository.confirmRegistration(number, code)
            .subscribeOn(jobScheduler)
            .observeOn(uiScheduler)
    }

}
