/*
 * Extra conditions that WidgetDataFull and WidgetDataInfo both implement.
 */
package ru.fenroria.news.lib.weather.presentation.widget.model

interface WidgetInfo {
    val feelTemperature: String
    val wind: String
    val windDirection: String
    val pressure: Int
    val humidity: Int
}
