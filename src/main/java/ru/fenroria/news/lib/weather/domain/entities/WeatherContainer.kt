/*
 * Pairs a list of weather results with a single expiry flag.
 */
package ru.fenroria.news.lib.weather.domain.entities

class WeatherContainer(
    val weatherDataItems: List<WeatherData>,
    val isExpired: Boolean = false
)
