/*
 * Domain-facing source of exchange data. Each call yields a Single that holds a domain container.
 */
package ru.fenroria.news.lib.exchange.data.provider

import io.reactivex.Single
import ru.fenroria.news.lib.exchange.domain.entity.CitiesContainer
import ru.fenroria.news.lib.exchange.domain.entity.CurrenciesContainer
import ru.fenroria.news.lib.exchange.domain.entity.OffersContainer

interface ExchangeProvider {
    fun getCities(region: Int): Single<CitiesContainer>
    /**
     * Dates come in as Long values and are not the string form that the API uses.
     */
    fun getCurrencies(date: Long): Single<CurrenciesContainer>
    fun getOffers(cityCode: String, date: Long): Single<OffersContainer>
}
