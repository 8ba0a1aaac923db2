/*
 * Holds the settings a news app widget is built from: its id, layout type, refresh rate and
 * update-time visibility. Builder starts from an id and type, can copy settings from another
 * config, then builds a new one.
 */
package ru.fenroria.news.lib.weather.presentation.appwidget.model

/**
 * Object, which contains necessary info for widget building
 */
data class NewsWidgetConfig(
    var id: Int = 0,
    val widgetType: NewsWidgetType,

    val refreshRate: Int,

    /**
     * @return is Update Time visible
     */
    val isUpdateTimeVisible: Boolean = false
) {
    class Builder(
        var id: Int = 0,
        var widgetType: NewsWidgetType,
        var refreshRate: Int = 0,
        var isUpdateTimeVisible: Boolean = false
    ) {
        /**
         * Copies only the refresh rate and update-time flag; the builder keeps its own id and
         * widget type.
         */
        fun apply(config: NewsWidgetConfig): Builder {
            this.refreshRate = config.refreshRate
            this.isUpdateTimeVisible = config.isUpdateTimeVisible
            return this
        }

        fun build(): NewsWidgetConfig {
            return NewsWidgetConfig(
                id,
                widgetType,
                refreshRate,
                isUpdateTimeVisible
            )
        }
    }
}
