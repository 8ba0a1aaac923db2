/*
 * Holds a widget's display settings as an immutable value, with a nested mutable Builder for
 * altered copies: Builder(type) sets the widget type, apply copies the other fields from an
 * existing config, the caller changes fields, and build returns a new config.
 */
package ru.fenroria.news.lib.weather.presentation.widget.model

class WidgetConfig(
    val widgetType: WidgetType,
    val city: String,
    val cityAlias: String,
    val isMonochromatic: Boolean,
    val isLight: Boolean,
    val isUpdateTimeVisible: Boolean,
    val opacity: Int,
    val isWeekForecast: Boolean,
    val refreshRate: Int
) {
    /**
     * Every field except widgetType has a default, so a builder given only a type yields empty
     * city and alias, opacity 0, refreshRate 0 and all flags false.
     */
    class Builder(
        var widgetType: WidgetType,
        var city: String = "",
        var cityAlias: String = "",
        var isMonochromatic: Boolean = false,
        var isLight: Boolean = false,
        var isUpdateTimeVisible: Boolean = false,
        var opacity: Int = 0,
        var isWeekForecast: Boolean = false,
        var refreshRate: Int = 0
    ) {
        /**
         * widgetType is not copied, so the builder keeps its own type; returns this for chaining.
         */
        fun apply(config: WidgetConfig): Builder {
            city = config.city
            cityAlias = config.cityAlias
            isMonochromatic = config.isMonochromatic
            isLight = config.isLight
            isUpdateTimeVisible = config.isUpdateTimeVisible
            opacity = config.opacity
            isWeekForecast = config.isWeekForecast
            refreshRate = config.refreshRate

            return this
        }

        fun build(): WidgetConfig {
            return WidgetConfig(
                widgetType,
                city,
                cityAlias,
                isMonochromatic,
                isLight,
                isUpdateTimeVisible,
                opacity,
                isWeekForecast,
                refreshRate,
            )
        }
    }
}
