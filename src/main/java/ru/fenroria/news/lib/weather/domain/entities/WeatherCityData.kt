/*
 * Describes one weather city with its region, alias and user flags.
 */
package ru.fenroria.news.lib.weather.domain.entities

/**
 * The only mutable field is order, which defaults to -1.
 */
class WeatherCityData(
    val id: Int = 0,
    val region: Int = 0,
    val title: String = "",
    val alias: String = "",

    var order: Int = -1,
    val isAddedByUser: Boolean = false,

    val timeLog: Long = 0L,

    )  {
}
