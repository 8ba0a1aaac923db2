/*
 * Widget provider bound to WidgetType.Widget4x2, which selects its layout and update strategy.
 */
package ru.fenroria.news.lib.weather.presentation.widget.provider

import ru.fenroria.news.lib.weather.presentation.widget.model.WidgetType

class WeatherWidgetProvider4x2 : WeatherWidgetProvider() {
    override fun getWidgetType() = WidgetType.Widget4x2
}
