/*
 * Ignores the region and always returns Widget4x3, so this widget keeps the list layout
 * everywhere.
 */
package ru.fenroria.news.lib.weather.presentation.appwidget.provider

import ru.fenroria.news.lib.weather.presentation.appwidget.model.NewsWidgetType

/**
 * The 4x3 news widget.
 */
class NewsWidgetProvider4x3 : NewsWidgetProvider() {
    override fun getWidgetType(regionId: Int) = NewsWidgetType.Widget4x3
}
