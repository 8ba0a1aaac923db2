/*
 * Declares the data sources for currencies, cities and offers, each delivered as a single RxJava
 * result.
 */
package ru.fenroria.news.lib.exchange.domain

import io.reactivex.Single
import ru.fenroria.news.lib.exchange.domain.entity.CityData
import ru.fenroria.news.lib.exchange.domain.entity.CurrenciesContainer
import ru.fenroria.news.lib.exchange.domain.entity.OffersContainer

interface ExchangeRepository {
    fun getCurrencyList(isForced: Boolean): Single<CurrenciesContainer>
    /**
     * Cities are looked up by an integer region, and offers by a city code string.
     */
    fun getCities(region: Int): Single<List<CityData>>
    fun getOffers(cityCode: String, isForced: Boolean): Single<OffersContainer>
}
