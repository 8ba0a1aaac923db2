/*
 * Turns an offers container into its offers, narrowed by the currency filter held by
 * GetFilterContainerInteractor, and serves as an Rx map function.
 */
package ru.fenroria.news.lib.exchange.domain.interactor

import ru.fenroria.news.lib.exchange.domain.entity.Offer
import ru.fenroria.news.lib.exchange.domain.entity.OffersContainer

internal class CurrencyOffersFilter(private val interactor: GetFilterContainerInteractor) : (OffersContainer) -> List<Offer> {
    override fun invoke(it: OffersContainer): List<Offer> {
        return interactor.exchangeFilter.filterByCurrency(it.offers)
    }
}
