/*
 * Holds one hourly forecast step, with temperature, pressure, humidity, wind, precipitation and
 * icon.
 */
package ru.fenroria.news.lib.weather.domain.entities

class Hour(
    val hour: Int = 0,
    val temperature: Int = 0,
    val pressure: Int = 0,
    val humidity: Int = 0,
    val windSpeed: Int = 0,
    val windDir: String = "",
    val precipitation: String = "",
    val icon: String = ""
)
