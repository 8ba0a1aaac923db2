/*
 * Converts between a stored widget row and WidgetConfig. The widget type is stored as a string.
 * The row id is not copied into the config, so toStoredObject must be given it again.
 */
@file:JvmName("WidgetStoredObjectKt")

package ru.fenroria.news.lib.weather.data.storage.entities

import ru.fenroria.news.lib.weather.presentation.widget.model.WidgetConfig
import ru.fenroria.news.lib.weather.presentation.widget.model.WidgetType

fun WidgetStoredObject.mapToWidgetConfig(): WidgetConfig? {
    // An empty type string means no config, so null is returned. A name matching no WidgetType
    // constant makes valueOf throw IllegalArgumentException.
    if (this.widgetType.isNotEmpty()) {
        val widgetType = WidgetType.valueOf(this.widgetType)
        return WidgetConfig(
            widgetType,
            this.city,
            this.cityAlias,
            this.isMonochromatic,
            this.isLight,
            this.isUpdateTimeVisible,
            this.opacity,
            this.isWeekForecast,
            this.refreshRate
        )
    }
    return null
}

fun WidgetConfig.toStoredObject(id: Int) =
    WidgetStoredObject(
        id,
        this.widgetType.toString(),
        this.city,
        this.cityAlias,
        this.isMonochromatic,
        this.isLight,
        this.isUpdateTimeVisible,
        this.opacity,
        this.isWeekForecast,
        this.refreshRate
    )
