/*
 * Loads one page of history news details from the repository, subscribing on the job scheduler and
 * delivering the list on the UI scheduler; page and size pass through unchanged.
 */
package ru.fenroria.news.lib.news.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.fenroria.news.lib.news.domain.NewsRepository
import ru.fenroria.news.lib.news.domain.entities.NewsDetails

class GetHistoryInteractor(
        private val jobScheduler: Scheduler,
        private val uiScheduler: Scheduler,
        private val repository: NewsRepository
) {

    //<editor-fold desc="Implementation">
    fun loadHistory(page: Int, size: Int): Single<List<NewsDetails>> {
        return repository.getHistoryList(page, size).subscribeOn(jobScheduler).observeOn(uiScheduler)
    }
    //</editor-fold>
}
