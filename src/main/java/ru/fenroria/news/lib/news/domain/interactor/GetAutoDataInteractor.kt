/*
 * Fetches auto data for the region currently selected in preferences, loading on jobScheduler and
 * delivering on uiScheduler.
 */
package ru.fenroria.news.lib.news.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.news.domain.NewsRepository
import ru.fenroria.news.lib.news.domain.entities.containers.AutoContainer

class GetAutoDataInteractor(
    private val jobScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val newsRepository: NewsRepository,
    private val preferencesFacade: PreferencesFacade
) {
    /**
     * The region id is read when getAutoData is called, not on subscription, so a region change in
     * between is not seen.
     */
    fun getAutoData(): Single<AutoContainer> = newsRepository.getAuto(preferencesFacade.currentRegionId)
        .subscribeOn(jobScheduler)
        .observeOn(uiScheduler)
}
