/*
 * Holds the filter settings (city, trade type, price bounds, default and selected currencies) and
 * a read-only combined set.
 */
package ru.fenroria.news.lib.exchange.domain

import ru.fenroria.news.lib.exchange.domain.entity.FilterSet
import ru.fenroria.news.lib.exchange.domain.entity.TradeType

interface FilterStorage {
    var cityName: String
    var cityCode: String
    var tradeType: TradeType
    /**
     * ExchangeFilterImpl treats a priceTo of 0 as no range set.
     */
    var priceFrom: Double
    var priceTo: Double
    var defaultCurrency: String
    var selectedCurrencies: Set<String>
    val filterSet: FilterSet
}
