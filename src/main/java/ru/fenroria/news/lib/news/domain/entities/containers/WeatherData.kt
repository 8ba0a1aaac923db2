/*
 * Holds a weather title, icon key, temperature and wind as integers.
 */
package ru.fenroria.news.lib.news.domain.entities.containers

class WeatherData(
    val title: String,
    val iconKey: String,
    val currentTemperature: Int,
    val wind: Int
)
