/*
 * Turns a fetched OffersContainer into display items. It filters by currency, marks best prices
 * over that set, then filters by range, so the best flags are computed before the range narrows
 * the list. A non-empty result gets a date header, the sorted offers and possibly one ad; an empty
 * result gets a single not-found item.
 */
package ru.fenroria.news.lib.exchange.domain.interactor

import ru.fenroria.news.lib.exchange.domain.entity.AdsItem
import ru.fenroria.news.lib.exchange.domain.entity.DataListContainer
import ru.fenroria.news.lib.exchange.domain.entity.OffersContainer
import ru.fenroria.news.lib.exchange.domain.entity.OffersDate
import ru.fenroria.news.lib.exchange.domain.entity.OffersNotFoundItem
import ru.fenroria.news.lib.exchange.domain.entity.TradeType

class OffersListMapper(
    private val interactor: GetOffersListInteractor,
    private val tradeType: TradeType,
    private val isTablet: Boolean,
    private val isForced: Boolean
) {

    fun invoke(it: OffersContainer): DataListContainer<Any> {
        var offers = interactor.exchangeFilter.filterByCurrency(it.offers)
        interactor.setBestPrices(offers)
        offers = interactor.exchangeFilter.filterByRange(offers)

        val items: MutableList<Any> = arrayListOf()

        if (offers.isEmpty()) {
            items.add(OffersNotFoundItem())
        } else {

            items.add(OffersDate(it.date))
            items.addAll(interactor.sortByTradeType(offers, tradeType))

            // On a phone without a subscription, more than four offers put the ad at index 3,
            // after the date and two offers; shorter lists get it at the end.
            if (offers.size > 4 && !isTablet) {
                if (!interactor.preferencesFacade.isSubscription){
                    items.add(3, AdsItem(interactor.getAdsId(isForced)))
                }
            } else if (!offers.isEmpty() && !isTablet && !interactor.preferencesFacade.isSubscription) {
                items.add(AdsItem(interactor.getAdsId(isForced)))
            }

        }
        // && binds tighter than ||, so this means expired, or offline and forced.
        val needFastUpdate = it.isExpired() || it.offline && isForced

        return DataListContainer(items.toList(), needFastUpdate)
    }
}
