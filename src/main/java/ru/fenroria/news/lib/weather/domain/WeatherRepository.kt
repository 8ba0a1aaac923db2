/*
 * Defines the weather data contract that callers work through: saving and reading the chosen city,
 * listing cities by region, searching them by text, editing the user's city set, fetching weather
 * and keeping the widget's city. Calls that change data emit a Boolean. Reads come back as RxJava
 * Observable or Single streams.
 */
package ru.fenroria.news.lib.weather.domain

import io.reactivex.Observable
import io.reactivex.Single
import ru.fenroria.news.lib.weather.domain.entities.CityContainer
import ru.fenroria.news.lib.weather.domain.entities.WeatherCityData
import ru.fenroria.news.lib.weather.domain.entities.WeatherContainer

interface WeatherRepository {
    fun saveChosenCity(parameter: WeatherCityData): Observable<Boolean>

    val chosenCity: Observable<String>

    val chosenCityData: Single<WeatherCityData>

    fun getCities(region: Int): Observable<CityContainer>

    fun searchCitiesByQuery(query: String): Observable<CityContainer>

    fun addCities(cities: Collection<WeatherCityData>): Observable<Boolean>

    fun updateCities(cities: Collection<WeatherCityData>): Observable<Boolean>

    fun deleteCity(city: WeatherCityData): Observable<Boolean>

    fun getWeather(
        region: Int,
        isForcedUpdate: Boolean
    ): Observable<WeatherContainer>

    val widgetCity: WeatherCityData?

    fun saveWidgetCity(city: WeatherCityData?)

    /**
     * This overload takes a list of city aliases instead of a region number, and it answers with a
     * Single rather than an Observable.
     */
    fun getWeather(
        aliasesList: List<String>,
        isForcedUpdate: Boolean
    ): Single<WeatherContainer>
}
