/*
 * Chooses Widget4x2FONTANKA for the FONTANKA region and Widget4x2 elsewhere, so the layout follows
 * the region that is current at each update.
 */
package ru.fenroria.news.lib.weather.presentation.appwidget.provider

import ru.fenroria.news.lib.core.FONTANKA
import ru.fenroria.news.lib.weather.presentation.appwidget.model.NewsWidgetType

/**
 * The 4x2 news widget; region 478 shows its own variant of it.
 */
class NewsWidgetProvider4x2 : NewsWidgetProvider() {
    override fun getWidgetType(regionId: Int) = if (regionId == FONTANKA) NewsWidgetType.Widget4x2FONTANKA else NewsWidgetType.Widget4x2
}
