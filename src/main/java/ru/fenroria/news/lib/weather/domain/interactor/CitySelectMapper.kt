/*
 * Copies a city with true as its sixth constructor argument and every other field taken unchanged
 * from the source. AddCitiesInteractor applies it to each city before adding.
 */
package ru.fenroria.news.lib.weather.domain.interactor

import ru.fenroria.news.lib.weather.domain.entities.WeatherCityData

internal class CitySelectMapper private constructor() : Function1<WeatherCityData, WeatherCityData> {

    companion object {
        val instance = CitySelectMapper()
    }

    override fun invoke(item: WeatherCityData): WeatherCityData {
        return WeatherCityData(
            item.id,
            item.region,
            item.title,
            item.alias,
            item.order,
            true, item.timeLog
        )
    }
}
