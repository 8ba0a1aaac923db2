/*
 * Builds the data for the exchange filter. It loads the currency list first, then loads cities and
 * currency-filtered offers, and zips all three into one FilterDataContainer. Repository work runs
 * on the job scheduler, and the result comes back on the UI scheduler. If any of the three loads
 * fails, the returned Single fails.
 */
package ru.fenroria.news.lib.exchange.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.core.FONTANKA
import ru.fenroria.news.lib.exchange.domain.ExchangeFilter
import ru.fenroria.news.lib.exchange.domain.ExchangeRepository
import ru.fenroria.news.lib.exchange.domain.FilterStorage
import ru.fenroria.news.lib.exchange.domain.entity.CityData
import ru.fenroria.news.lib.exchange.domain.entity.CurrenciesContainer
import ru.fenroria.news.lib.exchange.domain.entity.FilterDataContainer
import ru.fenroria.news.lib.exchange.domain.entity.Offer

class GetFilterContainerInteractor(
        private val jobScheduler: Scheduler,
        private val uiScheduler: Scheduler,
        private val repository: ExchangeRepository,
        private val preferencesFacade: PreferencesFacade,
        private val filterStorage: FilterStorage,
        internal val exchangeFilter: ExchangeFilter) {


    fun execute():Single<FilterDataContainer> {

        // Passes false to getCurrencyList, the same flag that GetFilteredCurrenciesInteractor
        // passes on as isForced.
        return repository
                .getCurrencyList(false)
                .flatMap(FilterDataLoader())
                .subscribeOn(jobScheduler)
                .observeOn(uiScheduler)
    }

    /**
     * Runs once for each currency result, so cities and offers are requested only after the
     * currency list has loaded.
     */
    private inner class FilterDataLoader : (CurrenciesContainer) -> Single<FilterDataContainer> {
        override fun invoke(currencies: CurrenciesContainer): Single<FilterDataContainer> {
            // Region 478 is queried as 78, as the offers list does when it picks the city.
            val cities = repository.getCities(preferencesFacade.currentRegionId.let { if (it == FONTANKA) 78 else it })
            // Offers use the city code stored in the filter storage, while cities use the region
            // from preferences.
            val offers = repository.getOffers(filterStorage.cityCode, false)
                    .map(CurrencyOffersFilter(this@GetFilterContainerInteractor))

            // zipWith waits for both lists and emits once, and subscribeOn starts both loads on
            // the job scheduler.
            return cities
                    .zipWith(offers, BiFunction { cityList, offerList -> buildFilterData(currencies, cityList, offerList) })
                    .subscribeOn(jobScheduler)
        }

        private fun buildFilterData(currencies: CurrenciesContainer, cities: List<CityData>, offers: List<Offer>): FilterDataContainer {
            return FilterDataContainer(cities, currencies.currencies, offers)
        }


    }
}
