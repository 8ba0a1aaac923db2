/*
 * Wraps convertToDetailsCurrentWeather as a function object, letting getCurrentWeather map each
 * raw current weather item into DetailsCurrentWeather before the items are collected.
 */
package ru.fenroria.news.lib.weather.data.provider

import ru.fenroria.news.lib.weather.data.response.CurrentWeatherResponseObject
import ru.fenroria.news.lib.weather.domain.entities.DetailsCurrentWeather

internal object CurrentWeatherItemToDetails : (CurrentWeatherResponseObject) -> DetailsCurrentWeather {
    override fun invoke(item: CurrentWeatherResponseObject): DetailsCurrentWeather {
        return convertToDetailsCurrentWeather(item)
    }
}
