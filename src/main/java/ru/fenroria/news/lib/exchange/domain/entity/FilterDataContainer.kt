/*
 * Groups the city, currency and offer lists into one holder.
 */
package ru.fenroria.news.lib.exchange.domain.entity

class FilterDataContainer(
    val cityList: List<CityData>,
    val currenciesList: List<Currency>,
    val offersList: List<Offer>
)
