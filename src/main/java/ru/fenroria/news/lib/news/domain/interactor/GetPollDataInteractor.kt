/*
 * Fetches a poll result for the given parameters from the repository. Nothing runs until the
 * returned Single is subscribed; work then subscribes on jobScheduler, and the result or error is
 * delivered on uiScheduler.
 */
package ru.fenroria.news.lib.news.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.fenroria.news.lib.news.domain.NewsRepository
import ru.fenroria.news.lib.news.domain.entities.GetPollParams
import ru.fenroria.news.lib.news.domain.entities.details.PollResult

class GetPollDataInteractor(
    private val jobScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val newsRepository: NewsRepository
) {

    fun getPollData(
        pollParams: GetPollParams
    ): Single<PollResult> =
        newsRepository
            .getPollResult(pollParams)
            .subscribeOn(jobScheduler)
            .observeOn(uiScheduler)
}
