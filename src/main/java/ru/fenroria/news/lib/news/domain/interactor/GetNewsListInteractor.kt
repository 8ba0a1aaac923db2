/*
 * Loads one page of a news list for the given list parameters, running the repository call on the
 * job scheduler and delivering results on the UI scheduler; parameters, page and size pass through
 * unchanged.
 */
package ru.fenroria.news.lib.news.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.fenroria.news.lib.news.domain.NewsRepository
import ru.fenroria.news.lib.news.domain.entities.NewsDetails
import ru.fenroria.news.lib.news.domain.entities.NewsListParams

class GetNewsListInteractor(
        private val jobScheduler: Scheduler,
        private val uiScheduler: Scheduler,
        private val repository: NewsRepository
) {

    //<editor-fold desc="Implementation">
    fun loadList(parameter: NewsListParams, page: Int, size: Int): Single<List<NewsDetails>> {
        return repository.getNewsList(parameter, page, size).subscribeOn(jobScheduler).observeOn(uiScheduler)
    }
    //</editor-fold>
}
