/*
 * Widget provider bound to WidgetType.Widget2x1, which selects its layout and update strategy.
 */
package ru.fenroria.news.lib.weather.presentation.widget.provider

import ru.fenroria.news.lib.weather.presentation.widget.model.WidgetType

class WeatherWidgetProvider2x1 : WeatherWidgetProvider() {
    override fun getWidgetType() = WidgetType.Widget2x1
}
