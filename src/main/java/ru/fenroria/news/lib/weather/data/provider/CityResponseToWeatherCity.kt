/*
 * Wraps convertToWeatherCityData as a function object, so getCities can pass it to map and turn
 * each regional city into WeatherCityData.
 */
package ru.fenroria.news.lib.weather.data.provider

import ru.fenroria.news.lib.weather.data.response.CityResponseObject
import ru.fenroria.news.lib.weather.domain.entities.WeatherCityData

internal object CityResponseToWeatherCity : (CityResponseObject) -> WeatherCityData {
    override fun invoke(item: CityResponseObject): WeatherCityData {
        return convertToWeatherCityData(item)
    }
}
