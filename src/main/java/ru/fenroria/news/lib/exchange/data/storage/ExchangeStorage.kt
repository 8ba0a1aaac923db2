/*
 * Declares the exchange cache. Currencies and cities are read and replaced as whole lists, while
 * offers and their banks are read and replaced per city code.
 */
package ru.fenroria.news.lib.exchange.data.storage

import ru.fenroria.news.lib.exchange.domain.entity.CitiesContainer
import ru.fenroria.news.lib.exchange.domain.entity.CityData
import ru.fenroria.news.lib.exchange.domain.entity.CurrenciesContainer
import ru.fenroria.news.lib.exchange.domain.entity.OffersContainer

interface ExchangeStorage {
    fun getCurrencyList(): CurrenciesContainer
    fun storeCurrencyList(currenciesContainer: CurrenciesContainer)
    fun storeCities(cityList: List<CityData>)
    fun getCities(region: Int): CitiesContainer
    fun getOffers(cityCode: String): OffersContainer
    /**
     * The city code is passed separately because the offers container carries none; it scopes both
     * the offers and the banks that are stored.
     */
    fun storeOffers(offersContainer: OffersContainer, cityCode: String)
}
