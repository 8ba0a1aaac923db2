/*
 * Holds the current weather readings for one city; every field has an empty or zero default.
 */
package ru.fenroria.news.lib.weather.domain.entities

/**
 * WeatherData.isExpired compares timeLog with the clock, so the default of 0L makes this weather
 * count as expired at once.
 */
class DetailsCurrentWeather(
    val city: String = "",
    val temperature: Int = 0,
    val feelTemperature: Int = 0,
    val cloud: String = "",
    val windSpeed: Int = 0,
    val windDir: String = "",
    val humidity: Int = 0,
    val pressure: Int = 0,
    val precipitation: String = "",
    val precipValue: Float = 0f,
    val uvIndex: Float = 0f,
    val lengthDayHuman: String = "",
    val sunrise: String = "",
    val sunset: String = "",
    val solarRadiation: Int = 0,
    val radiation: Int = 0,
    val magneticStatus: String = "",
    val moonPhase: String = "",
    val moonIlluminated: Int = 0,
    val temperatureTrend: Int = 0,
    val iconKey: String = "",
    val timeLog: Long = 0L,
    val water: List<Water> = ArrayList()
)
