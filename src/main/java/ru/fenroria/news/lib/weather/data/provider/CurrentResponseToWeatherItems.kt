/*
 * Returns the currentList of a CurrentResponse, so getCurrentWeather can flatten one batched
 * response into one emission per current weather item before mapping.
 */
package ru.fenroria.news.lib.weather.data.provider

import ru.fenroria.news.lib.weather.data.response.CurrentResponse
import ru.fenroria.news.lib.weather.data.response.CurrentWeatherResponseObject

internal object CurrentResponseToWeatherItems : (CurrentResponse) -> Iterable<CurrentWeatherResponseObject> {
    override fun invoke(currentResponse: CurrentResponse): Iterable<CurrentWeatherResponseObject> {
        return currentResponse.currentList
    }
}
