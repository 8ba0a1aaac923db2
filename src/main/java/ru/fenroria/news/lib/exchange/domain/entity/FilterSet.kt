/*
 * Holds one set of filter choices: city, currencies, trade direction and a price range.
 */
package ru.fenroria.news.lib.exchange.domain.entity

data class FilterSet(
    val cityCode: String,
    val cityName: String,
    val defaultCurrency: String,
    val selectedCurrencies: Set<String>,
    val tradeType: TradeType,
    val priceFrom: Double,
    val priceTo: Double
)
