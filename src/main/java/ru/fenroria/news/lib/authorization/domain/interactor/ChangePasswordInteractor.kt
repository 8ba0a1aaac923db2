/*
 * Submits a password change for a phone number, confirmation code and new password through
 * AuthRepository. The repository call is subscribed on jobScheduler, and its Boolean result and
 * any error are delivered on uiScheduler.
 */
package ru.fenroria.news.lib.authorization.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.fenroria.news.lib.authorization.domain.AuthRepository

class ChangePasswordInteractor(private val jobScheduler: Scheduler,
                               private val uiScheduler:Scheduler,
                               private val authRepository: AuthRepository) {


    /**
     * Nothing runs until the returned Single is subscribed, and each subscription repeats the
     * repository call.
     */
    fun execute(number: String, code: String, password: String): Single<Boolean> {
        return authRepository.changePassword(number, code, password)
                .subscribeOn(jobScheduler)
                .observeOn(uiScheduler)

    }

}
