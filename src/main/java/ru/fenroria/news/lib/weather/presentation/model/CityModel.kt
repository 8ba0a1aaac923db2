/*
 * Holds a list of WeatherCityData for the presentation layer.
 */
package ru.fenroria.news.lib.weather.presentation.model

import ru.fenroria.news.lib.weather.domain.entities.WeatherCityData

class CityModel(val cityWeatherData: List<WeatherCityData>)
