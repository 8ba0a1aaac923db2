/*
 * Fetches the rules text from the AuthRepository held in commentsRepository. The call runs on
 * jobScheduler, and the resulting string is handed back on uiScheduler.
 */
package ru.fenroria.news.lib.authorization.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.fenroria.news.lib.authorization.domain.AuthRepository

class GetRulesInteractor(private val jobScheduler: Scheduler,
                         private val uiScheduler: Scheduler,
                         private val commentsRepository: AuthRepository) {

    fun execute(): Single<String> {
        return commentsRepository.getRules()
            .subscribeOn(jobScheduler)
            .observeOn(uiScheduler)
    }

}
