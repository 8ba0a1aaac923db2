/*
 * A snapshot plus a text description and the WidgetInfo conditions, without forecast lists, since
 * it extends WidgetData directly rather than WidgetDataForecast.
 */
package ru.fenroria.news.lib.weather.presentation.widget.model

class WidgetDataInfo(
    temperature: Int,
    icon: String,
    temperatureMorning: Int,
    temperatureEvening: Int,
    updateTime: Long,
    val description: String,
    override val feelTemperature: String,
    override val wind: String,
    override val windDirection: String,
    override val pressure: Int,
    override val humidity: Int
) : WidgetData(temperature, icon, temperatureMorning, temperatureEvening, updateTime), WidgetInfo
