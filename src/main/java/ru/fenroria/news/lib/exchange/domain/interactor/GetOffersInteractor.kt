/*
 * Loads offers for the city code kept in the filter storage and narrows them by the exchange
 * filter's currency selection. Loading runs on the job scheduler, and the result is delivered on
 * the UI scheduler.
 */
package ru.fenroria.news.lib.exchange.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.fenroria.news.lib.exchange.domain.ExchangeFilter
import ru.fenroria.news.lib.exchange.domain.ExchangeRepository
import ru.fenroria.news.lib.exchange.domain.FilterStorage
import ru.fenroria.news.lib.exchange.domain.entity.Offer

class GetOffersInteractor(
        private val jobScheduler: Scheduler,
        private val uiScheduler: Scheduler,
        private val repository: ExchangeRepository,
        internal val exchangeFilter: ExchangeFilter,
        private val filterStorage: FilterStorage) {


    fun execute(): Single<List<Offer>> {

        // The city code is read lazily on the job scheduler each time the Single is subscribed, so
        // a later subscription sees the current stored value.
        return Single.fromCallable { filterStorage.cityCode }
                .subscribeOn(jobScheduler)
                .flatMap(OffersLoader())
                .observeOn(uiScheduler)
    }


    private inner class OffersLoader : (String) -> Single<List<Offer>> {
        override fun invoke(it: String): Single<List<Offer>> {
            return repository.getOffers(it, false)
                    .map(OffersFilter(this@GetOffersInteractor))
        }

    }


}
