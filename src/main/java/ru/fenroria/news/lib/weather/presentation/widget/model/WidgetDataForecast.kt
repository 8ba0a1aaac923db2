/*
 * Extends the basic weather snapshot with day and hour forecast lists, passing the five shared
 * fields to WidgetData.
 */
package ru.fenroria.news.lib.weather.presentation.widget.model

open class WidgetDataForecast(
    temperature: Int, icon: String, temperatureMorning: Int, temperatureEvening: Int, updateTime: Long,
    val forecastsDays: List<WidgetForecast>,
    val forecastsHours: List<WidgetForecast>
) : WidgetData(
    temperature, icon, temperatureMorning, temperatureEvening, updateTime
)
