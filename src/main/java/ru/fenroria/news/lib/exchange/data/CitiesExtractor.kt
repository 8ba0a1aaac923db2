/*
 * Unwraps a CitiesContainer into its city list, used as the map step after a provider fetch.
 */
package ru.fenroria.news.lib.exchange.data

import ru.fenroria.news.lib.exchange.domain.entity.CitiesContainer
import ru.fenroria.news.lib.exchange.domain.entity.CityData

internal object CitiesExtractor : (CitiesContainer) -> List<CityData> {

    override fun invoke(container: CitiesContainer): List<CityData> = container.cities
}
