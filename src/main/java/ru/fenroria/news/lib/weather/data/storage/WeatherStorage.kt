/*
 * Declares the weather persistence contract. Cities are stored or updated in bulk and looked up by
 * a list of aliases, by region id or by a single alias. Current weather and forecasts are keyed by
 * city aliases, next to the widget city and the chosen city.
 */
package ru.fenroria.news.lib.weather.data.storage

import ru.fenroria.news.lib.weather.domain.entities.DetailsCurrentWeather
import ru.fenroria.news.lib.weather.domain.entities.DetailsForecast
import ru.fenroria.news.lib.weather.domain.entities.WeatherCityData

interface WeatherStorage {
    fun storeWeatherCitiesOrUpdate(data: Collection<WeatherCityData>): Boolean
    fun getWeatherCities(aliasesList: List<String>): List<WeatherCityData>
    fun getWeatherCities(regionId: Int): List<WeatherCityData>
    fun deleteCity(city: WeatherCityData): Boolean
    fun getCityData(alias: String): WeatherCityData

    fun storeCurrentWeather(list: List<DetailsCurrentWeather>)
    fun getCurrentWeather(aliases: Collection<String>): List<DetailsCurrentWeather>

    fun storeForecastWeather(aliases: List<String>, list: List<DetailsForecast>)
    fun getForecastWeather(aliases: Collection<String>): List<DetailsForecast>

    /**
     * The widget city is nullable for both reading and writing, while the chosen city is a plain
     * alias string.
     */
    fun getWidgetCity(): WeatherCityData?
    fun getChosenCity(): String
    fun storeChosenCity(alias: String): Boolean

    fun saveWidgetCity(city: WeatherCityData?)
}
