/*
 * Pairs a widget config with optional news items; empty() yields a blank item with id 0.
 */
package ru.fenroria.news.lib.weather.presentation.appwidget.model

open class NewsWidgetData(
    val config: NewsWidgetConfig,
    val data: List<NewsDetailsWidget>? = null
) {
    companion object {
        fun empty(): NewsDetailsWidget {
            return NewsDetailsWidget(0)
        }
    }
}
