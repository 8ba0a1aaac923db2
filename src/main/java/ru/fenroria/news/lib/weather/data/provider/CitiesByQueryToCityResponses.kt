/*
 * Lifts the cities list out of a CitiesResponse, so getCitiesByQuery in WeatherProviderImpl can
 * flatten a search result into single city objects.
 */
package ru.fenroria.news.lib.weather.data.provider

import ru.fenroria.news.lib.weather.data.response.CitiesResponse
import ru.fenroria.news.lib.weather.data.response.CityResponseObject

internal object CitiesByQueryToCityResponses : (CitiesResponse) -> Iterable<CityResponseObject> {
    override fun invoke(citesResponse: CitiesResponse): Iterable<CityResponseObject> {
        return citesResponse.cities
    }
}
