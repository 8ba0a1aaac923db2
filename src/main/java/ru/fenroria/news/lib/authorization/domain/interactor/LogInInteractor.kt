/*
 * Logs in with AuthParams and gets a user id string back from AuthRepository. A non-empty id is
 * registered with PushManager, and the id is then turned into a Boolean success flag by
 * NonEmptyChecker.
 */
package ru.fenroria.news.lib.authorization.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.fenroria.news.lib.authorization.domain.AuthRepository
import ru.fenroria.news.lib.authorization.domain.entity.AuthParams
import ru.fenroria.news.lib.core.PushManager

class LogInInteractor(private val jobScheduler: Scheduler,
                      private val uiScheduler: Scheduler,
                      private val authRepository: AuthRepository,
                      private val pushManager: PushManager
) {


    fun execute(authParams: AuthParams): Single<Boolean> {
        return authRepository.login(authParams)
                .doOnSuccess {
                    // This check runs before the map, so PushManager receives the raw id. An empty
                    // id skips registration.
                    if (it.isNotEmpty()) {
                        pushManager.setUserId(it)
                    }
                }
                .map (NonEmptyChecker)
                .subscribeOn(jobScheduler)
                .observeOn(uiScheduler)

    }

}
