/*
 * Marks a news record as read through the repository, subscribing on the job scheduler and
 * delivering the repository's Long result on the UI scheduler.
 */
package ru.fenroria.news.lib.news.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.fenroria.news.lib.news.domain.NewsRepository
import ru.fenroria.news.lib.news.domain.entities.NewsHitParams

class SetReadNewsDetailsInteractor(
    private val jobScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val newsRepository: NewsRepository
) {
    fun execute(parameter: NewsHitParams): Single<Long> {
        // The arguments go in this order: regionId comes before recordId.
        return newsRepository.setNewsRead(parameter.regionId, parameter.recordId)
            .subscribeOn(jobScheduler)
            .observeOn(uiScheduler)
    }
}
