/*
 * Returns the forecastList of a ForecastResponse, so getForecast can flatten one batched response
 * into single forecast items that are then mapped and filtered.
 */
package ru.fenroria.news.lib.weather.data.provider

import ru.fenroria.news.lib.weather.data.response.ForecastResponse
import ru.fenroria.news.lib.weather.data.response.ForecastResponseObject

internal object ForecastResponseToItems : (ForecastResponse) -> Iterable<ForecastResponseObject> {
    override fun invoke(forecastResponse: ForecastResponse): Iterable<ForecastResponseObject> {
        return forecastResponse.forecastList
    }
}
