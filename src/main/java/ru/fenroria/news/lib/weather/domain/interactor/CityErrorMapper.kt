/*
 * Wraps any Throwable in an error list item, so a city stream can end with a value instead of an
 * error.
 */
package ru.fenroria.news.lib.weather.domain.interactor

import ru.fenroria.news.lib.core.entity.ListDataItem
import ru.fenroria.news.lib.weather.domain.entities.WeatherCityData

internal class CityErrorMapper private constructor() : Function1<Throwable, ListDataItem<WeatherCityData>> {

    companion object {
        val instance = CityErrorMapper()
    }

    override fun invoke(error: Throwable): ListDataItem<WeatherCityData> {
        return ListDataItem.error(error)
    }
}
