/*
 * Pairs a WeatherData list with a position, which defaults to 0.
 */
package ru.fenroria.news.lib.weather.presentation.model

import ru.fenroria.news.lib.weather.domain.entities.WeatherData

class WeatherModel(
    val weatherData: List<WeatherData>,
    val position: Int = 0
)
