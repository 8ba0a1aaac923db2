/*
 * Wraps convertToDetailsWeather as a function object, so getForecast can turn each raw forecast
 * item into a DetailsForecast that ForecastFutureFilter then checks.
 */
package ru.fenroria.news.lib.weather.data.provider

import ru.fenroria.news.lib.weather.data.response.ForecastResponseObject
import ru.fenroria.news.lib.weather.domain.entities.DetailsForecast

internal object ForecastItemToDetails : (ForecastResponseObject) -> DetailsForecast {
    override fun invoke(item: ForecastResponseObject): DetailsForecast {
        return convertToDetailsWeather(item)
    }
}
