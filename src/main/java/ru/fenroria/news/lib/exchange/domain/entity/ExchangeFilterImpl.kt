/*
 * Implements the filtering steps by reading the current settings from FilterStorage on every call,
 * so each result follows whatever the storage holds at that moment. Each method returns a new list
 * and leaves its input unchanged.
 */
package ru.fenroria.news.lib.exchange.domain.entity

import ru.fenroria.news.lib.exchange.domain.ExchangeFilter
import ru.fenroria.news.lib.exchange.domain.FilterStorage

class ExchangeFilterImpl(
    private val filterStorage: FilterStorage
) : ExchangeFilter {
    /**
     * Keeps only the offers whose currency string equals the stored default exactly.
     */
    override fun filterByCurrency(offers: List<Offer>): List<Offer> {
        val defaultCurrency = filterStorage.defaultCurrency
        return offers.filter { it.currency == defaultCurrency }
    }

    override fun filterByRange(offers: List<Offer>): List<Offer> {
        val minRange = filterStorage.priceFrom
        val maxRange = filterStorage.priceTo
        val tradeType = filterStorage.tradeType

        // an upper bound of 0 means no range is set
        return offers.filterNot {
            // An offer is dropped only when maxRange is nonzero and the price for the current
            // trade type falls outside the inclusive range. For example, with BUY and 70..80, a
            // buyPrice of 85 is removed and 75 is kept. If priceFrom exceeds priceTo, the range is
            // empty and every offer is removed.
            tradeType == TradeType.BUY && maxRange != 0.0 && it.buyPrice !in minRange..maxRange
                    || tradeType == TradeType.SELL && maxRange != 0.0 && it.sellPrice !in minRange..maxRange
        }
    }

    /**
     * Codes must match exactly, so an empty selection removes every currency.
     */
    override fun filterCurrencies(currencies: List<Currency>): List<Currency> {
        val selectedCurrencies = filterStorage.selectedCurrencies
        return currencies.filter { selectedCurrencies.contains(it.code) }
    }
}
