/*
 * Requests a possibly absent migration region from the repository, running on the job scheduler;
 * the Maybe completes empty when there is none, otherwise it delivers the region on the UI
 * scheduler.
 */
package ru.fenroria.news.lib.news.domain.interactor

import io.reactivex.Maybe
import io.reactivex.Scheduler
import ru.fenroria.news.lib.news.domain.NewsRepository

class GetMigrationInteractor (
        private val jobScheduler: Scheduler,
        private val uiScheduler: Scheduler,
        private val newsRepository: NewsRepository
) {

    //<editor-fold desc="Implementation">
    fun getMigrationRegion(): Maybe<Int> {
        return newsRepository
                .getMigrationRegion()
                .subscribeOn(jobScheduler)
                .observeOn(uiScheduler)
    }
    //</editor-fold>
}
