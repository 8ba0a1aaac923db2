/*
 * Declares storage for home screen widget configs keyed by widget id, listing and removal.
 */
package ru.fenroria.news.lib.weather.data.storage

import ru.fenroria.news.lib.weather.presentation.widget.model.Widget
import ru.fenroria.news.lib.weather.presentation.widget.model.WidgetConfig

interface WidgetStorage {
    fun storeWidgetConfig(id: Int, widgetConfig: WidgetConfig): Boolean

    fun getWidgetConfigById(id: Int): WidgetConfig?

    fun getWidgets(): List<Widget>

    fun removeWidgetConfig(id: Int): Boolean
}
