/*
 * One forecast entry: a title, an icon and a temperature.
 */
package ru.fenroria.news.lib.weather.presentation.widget.model

class WidgetForecast(val title: String, val icon: String, val temperature: Int)
