/*
 * Submits a poll vote through the news repository and returns the resulting PollResult, subscribed
 * on the job scheduler and observed on the UI scheduler.
 */
package ru.fenroria.news.lib.news.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.fenroria.news.lib.news.domain.NewsRepository
import ru.fenroria.news.lib.news.domain.entities.SendPollParams
import ru.fenroria.news.lib.news.domain.entities.details.PollResult

class SendPollDataInteractor(
    private val jobScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val newsRepository: NewsRepository
) {

    /**
     * Errors from the repository reach the subscriber unchanged, on the UI scheduler.
     */
    fun sendPollData(pollParams: SendPollParams): Single<PollResult> {
        return newsRepository.sendPollVote(pollParams)
            .subscribeOn(jobScheduler)
            .observeOn(uiScheduler)
    }

}
