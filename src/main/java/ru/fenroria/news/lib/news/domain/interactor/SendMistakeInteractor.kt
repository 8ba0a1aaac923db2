/*
 * Sends a mistake report through the news repository, doing the work on the job scheduler and
 * delivering the Boolean result on the UI scheduler.
 */
package ru.fenroria.news.lib.news.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.fenroria.news.lib.news.domain.NewsRepository
import ru.fenroria.news.lib.news.domain.entities.MistakeParams

class SendMistakeInteractor(
    private val jobScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val newsRepository: NewsRepository
) {

    /**
     * The repository method itself is called on the caller's thread; only the work done at
     * subscription moves to jobScheduler.
     */
    fun sendMistake(mistakeParams: MistakeParams): Single<Boolean> {
        return newsRepository.sendMistake(mistakeParams)
            .subscribeOn(jobScheduler)
            .observeOn(uiScheduler)
    }

}
