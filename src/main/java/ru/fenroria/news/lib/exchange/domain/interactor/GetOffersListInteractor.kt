/*
 * Builds the offers list. On the job scheduler it reads the stored city code. If that code is
 * empty, it loads the region's cities, picks a default and saves it into filterStorage, then
 * fetches offers for the stored code. OffersListMapper maps the result, and it is delivered on the
 * UI scheduler. The mapper calls back into setBestPrices, sortByTradeType and getAdsId, and the ad
 * counter is shared by every call on this instance.
 */
package ru.fenroria.news.lib.exchange.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicInteger
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.core.FONTANKA
import ru.fenroria.news.lib.exchange.domain.ExchangeFilter
import ru.fenroria.news.lib.exchange.domain.ExchangeRepository
import ru.fenroria.news.lib.exchange.domain.FilterStorage
import ru.fenroria.news.lib.exchange.domain.entity.DataListContainer
import ru.fenroria.news.lib.exchange.domain.entity.Offer
import ru.fenroria.news.lib.exchange.domain.entity.TradeType

class GetOffersListInteractor(
    private val jobScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val repository: ExchangeRepository,
    internal val exchangeFilter: ExchangeFilter,
    internal val filterStorage: FilterStorage,
    internal val preferencesFacade: PreferencesFacade

) {

    /**
     * Counter behind ad ids. A forced load bumps it, and other loads reuse the current value.
     */
    private val adsId = AtomicInteger(0)

    internal fun getAdsId(isForced: Boolean): Int {
        return if (isForced) {
            adsId.incrementAndGet()
        } else {
            adsId.get()
        }
    }

    /**
     * Maps the FONTANKA region id to 78 for the city lookup; any other id passes through
     * unchanged.
     */
    private fun region (currentRegionId: Int)
            : Int = if (currentRegionId == FONTANKA) 78 else currentRegionId



    /**
     * Flags, in place, every offer tied for the lowest sellPrice as bestSellPrice and every offer
     * tied for the highest buyPrice as bestBuyPrice. For example, sellPrices 5,3,3 give the list
     * [o0], then bestBuy o1 with the list cleared, then the list [o2], so o1 and o2 are flagged.
     * Flags are only set here and never reset.
     */
    internal fun setBestPrices(offers: List<Offer>) {
        if (offers.isEmpty()) return

        var bestBuy = offers[0]
        val bestBuyList = ArrayList<Offer>()
        var bestSell = offers[0]
        val bestSellList = ArrayList<Offer>()

        offers.forEach { offer: Offer ->
            if (offer.sellPrice < bestBuy.sellPrice) {
                bestBuyList.clear()
                bestBuy = offer
            } else if (offer.sellPrice == bestBuy.sellPrice) {
                bestBuyList.add(offer)
            }

            if (offer.buyPrice > bestSell.buyPrice) {
                bestSellList.clear()
                bestSell = offer
            } else if (offer.buyPrice == bestSell.buyPrice) {
                bestSellList.add(offer)
            }
        }

        bestBuy.bestSellPrice = true
        bestBuyList.forEach { it.bestSellPrice = true }
        bestSell.bestBuyPrice = true
        bestSellList.forEach { it.bestBuyPrice = true }
    }

    internal fun sortByTradeType(offers: List<Offer>, tradeType: TradeType): List<Offer> {
        // BUY puts the highest buyPrice first; any other type puts the lowest sellPrice first.
        return if (tradeType == TradeType.BUY) offers.sortedByDescending { it.buyPrice }
        else offers.sortedBy { it.sellPrice }
    }

    fun execute(tradeType: TradeType, isForced: Boolean, isTablet: Boolean): Single<DataListContainer<Any>> {
        return Single.fromCallable { filterStorage.cityCode }
            .subscribeOn(jobScheduler)
            .flatMap { cityCode ->
                if (cityCode.isEmpty()) {
                    // With no saved city, this fetches the region's cities and stores the pick, so
                    // later calls skip this branch.
                    repository.getCities(region(preferencesFacade.currentRegionId))
                        .map { DefaultCityPicker.invoke(it)  }
                        .doOnSuccess { CityCodeSaver(this).saveCity(it) }
                } else {
                    Single.just(cityCode)
                }
            }
            .flatMap {
                // Reads filterStorage again instead of the upstream value, because the city branch
                // emits CityData rather than a code.
                repository.getOffers(filterStorage.cityCode, isForced)
                    .map {
                        OffersListMapper(this, tradeType, isTablet, isForced).invoke(it)

                    }
            }
            .observeOn(uiScheduler)
    }
}
