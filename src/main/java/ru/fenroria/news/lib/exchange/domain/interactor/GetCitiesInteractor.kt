/*
 * Loads the city list for the region set in the app config. The repository work runs on the job
 * scheduler, and the result is delivered on the UI scheduler.
 */
package ru.fenroria.news.lib.exchange.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.fenroria.news.lib.core.AppConfigContainer
import ru.fenroria.news.lib.exchange.domain.ExchangeRepository
import ru.fenroria.news.lib.exchange.domain.entity.CityData

class GetCitiesInteractor(
        private val jobScheduler: Scheduler,
        private val uiScheduler: Scheduler,
        private val repository: ExchangeRepository,
        private val appConfigContainer: AppConfigContainer
) {
    fun execute(): Single<List<CityData>> {
        return repository.getCities(appConfigContainer.appRegion)
                .subscribeOn(jobScheduler)
                .observeOn(uiScheduler)
    }
}
