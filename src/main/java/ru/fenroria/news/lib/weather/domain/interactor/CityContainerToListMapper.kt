/*
 * Turns a city search container into a loaded list item, and throws when the container holds no
 * cities.
 */
package ru.fenroria.news.lib.weather.domain.interactor

import ru.fenroria.news.lib.core.entity.ListDataItem
import ru.fenroria.news.lib.core.exception.DataNotFoundException
import ru.fenroria.news.lib.weather.domain.entities.CityContainer
import ru.fenroria.news.lib.weather.domain.entities.WeatherCityData

internal class CityContainerToListMapper private constructor() : Function1<CityContainer, ListDataItem<WeatherCityData>> {

    companion object {
        val instance = CityContainerToListMapper()
    }

    override fun invoke(citiesData: CityContainer): ListDataItem<WeatherCityData> {
        // Throwing here lets the stream's error handling take over. In GetCitiesInteractor,
        // CityErrorMapper catches it, so an empty search becomes an error item.
        if (citiesData.cityItems.isEmpty()) {
            throw DataNotFoundException("")
        }
        return ListDataItem.loaded(citiesData.cityItems)
    }
}
