package ru.fenroria.news.lib.authorization.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.fenroria.news.lib.authorization.domain.UserRepository

/**
 * Asks UserRepository to clear the stored user profile and returns its Boolean result. The work is
 * subscribed on jobScheduler, and the result or error is observed on uiScheduler.
 */
class ClearUserProfileInteractor(private val jobScheduler: Scheduler,
                                 private val uiScheduler: Scheduler,
                                 private val userRepository: UserRepository) {

    fun execute(): Single<Boolean> {
        return userRepository.clearUserProfile().
                subscribeOn(jobScheduler).
                observeOn(uiScheduler)
    }

}
