/*
 * Declares the three filtering steps that narrow offer and currency lists, each returning the
 * filtered list.
 */
package ru.fenroria.news.lib.exchange.domain

import ru.fenroria.news.lib.exchange.domain.entity.Currency
import ru.fenroria.news.lib.exchange.domain.entity.Offer

interface ExchangeFilter {
    fun filterByCurrency(offers: List<Offer>): List<Offer>
    fun filterByRange(offers: List<Offer>): List<Offer>
    fun filterCurrencies(currencies: List<Currency>): List<Currency>
}
