/*
 * Returns Widget4x1FONTANKA when regionId equals FONTANKA, and Widget4x1 for any other region;
 * callers pass the current region.
 */
package ru.fenroria.news.lib.weather.presentation.appwidget.provider

import ru.fenroria.news.lib.core.FONTANKA
import ru.fenroria.news.lib.weather.presentation.appwidget.model.NewsWidgetType

/**
 * The 4x1 news widget; region 478 shows its own variant of it.
 */
class NewsWidgetProvider4x1 : NewsWidgetProvider() {
    override fun getWidgetType(regionId: Int) = if (regionId == FONTANKA) NewsWidgetType.Widget4x1FONTANKA else NewsWidgetType.Widget4x1
}
