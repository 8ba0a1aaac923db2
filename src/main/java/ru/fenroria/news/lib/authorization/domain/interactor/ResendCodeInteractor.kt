/*
 * Asks AuthRepository to resend the code for a phone number. The call runs on jobScheduler, and
 * the Boolean result comes back on uiScheduler.
 */
package ru.fenroria.news.lib.authorization.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.fenroria.news.lib.authorization.domain.AuthRepository

class ResendCodeInteractor(private val jobScheduler: Scheduler,
    private val uiScheduler:Scheduler,
    private val authRepository: AuthRepository) {


    fun execute(number: String): Single<Boolean> {
        return authRepository.resendCode(number)
            .subscribeOn(jobScheduler)
            .observeOn(uiScheduler)
    }


}
