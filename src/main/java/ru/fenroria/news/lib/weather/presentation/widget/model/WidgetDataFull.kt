/*
 * The richest widget data: the snapshot plus day and hour forecasts from WidgetDataForecast, and
 * the WidgetInfo conditions; feel temperature, wind and direction are text, while pressure and
 * humidity are integers.
 */
package ru.fenroria.news.lib.weather.presentation.widget.model

class WidgetDataFull(
    temperature: Int,
    icon: String,
    temperatureMorning: Int,
    temperatureEvening: Int,
    updateTime: Long,
    forecastsDays: List<WidgetForecast>,
    forecastsHours: List<WidgetForecast>,
    override val feelTemperature: String,
    override val wind: String,
    override val windDirection: String,
    override val pressure: Int,
    override val humidity: Int
) : WidgetDataForecast(
    temperature,
    icon,
    temperatureMorning,
    temperatureEvening,
    updateTime,
    forecastsDays,
    forecastsHours
), WidgetInfo
