/*
 * Loads the currency list and can force the repository to refresh it. It keeps only the currencies
 * the exchange filter passes, puts USD and EUR first, and keeps the original timestamp.
 */
package ru.fenroria.news.lib.exchange.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.fenroria.news.lib.exchange.domain.ExchangeFilter
import ru.fenroria.news.lib.exchange.domain.ExchangeRepository
import ru.fenroria.news.lib.exchange.domain.entity.CurrenciesContainer
import ru.fenroria.news.lib.exchange.domain.entity.logic.sortCurrencies

class GetFilteredCurrenciesInteractor(
        private val jobScheduler: Scheduler,
        private val uiScheduler: Scheduler,
        private val repository: ExchangeRepository,
        private val exchangeFilter: ExchangeFilter) {


    /**
     * Because map comes after observeOn, filtering and sorting run on the UI scheduler, not the
     * job scheduler.
     */
    fun execute(isForced: Boolean): Single<CurrenciesContainer> {

        return repository
                .getCurrencyList(isForced)
                .subscribeOn(jobScheduler)
                .observeOn(uiScheduler)
                .map(FilteredCurrencyMapper())
    }

    private inner class FilteredCurrencyMapper : (CurrenciesContainer) -> CurrenciesContainer {
        override fun invoke(it: CurrenciesContainer): CurrenciesContainer {
            // Filtering runs before sorting, so currencies that are filtered out never reach the
            // front.
            return CurrenciesContainer(sortCurrencies(exchangeFilter.filterCurrencies(it.currencies)), it.timeStamp)
        }
    }
}
