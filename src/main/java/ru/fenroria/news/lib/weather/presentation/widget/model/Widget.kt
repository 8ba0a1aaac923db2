/*
 * Bundles a widget's numeric id with its settings and weather data.
 */
package ru.fenroria.news.lib.weather.presentation.widget.model

class Widget(val id: Int, val config: WidgetConfig, val data: WidgetData)
