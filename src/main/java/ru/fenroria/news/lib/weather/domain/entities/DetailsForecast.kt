/*
 * Holds one forecast entry, with a date, sun and moon data, and its hourly breakdown.
 */
package ru.fenroria.news.lib.weather.domain.entities

class DetailsForecast(
    val date: Long = 0L,
    val sunrise: String = "",
    val sunset: String = "",
    val moonPhase: String = "",
    val moonIlluminated: Int = 0,
    val timeLog: Long = 0L,
    val hours: List<Hour> = ArrayList(),
    val city: String = ""
)
