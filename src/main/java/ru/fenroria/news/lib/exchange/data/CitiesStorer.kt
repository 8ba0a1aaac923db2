/*
 * Saves fetched cities into the repository's storage as a success side effect, leaving the stream
 * unchanged.
 */
package ru.fenroria.news.lib.exchange.data

import ru.fenroria.news.lib.exchange.domain.entity.CityData

internal class CitiesStorer(private val impl: ExchangeRepositoryImpl) : (List<CityData>) -> Unit {

    override fun invoke(cities: List<CityData>) {
        impl.exchangeStorage.storeCities(cities)
    }
}
