/*
 * Declares the source of weather domain data that callers query for current weather by city alias,
 * cities by region, city search results and forecasts, each delivered as an RxJava stream of
 * lists.
 */
package ru.fenroria.news.lib.weather.data.provider

import io.reactivex.Observable
import ru.fenroria.news.lib.weather.domain.entities.DetailsCurrentWeather
import ru.fenroria.news.lib.weather.domain.entities.DetailsForecast
import ru.fenroria.news.lib.weather.domain.entities.WeatherCityData

interface WeatherProvider {
    fun getCurrentWeather(aliases : Collection<String>): Observable<List<DetailsCurrentWeather>>
    fun getCities(region : Int): Observable<List<WeatherCityData>>
    fun getCitiesByQuery(query: String): Observable<List<WeatherCityData>>
    fun getForecast(aliases: Collection<String>): Observable<List<DetailsForecast>>
}
