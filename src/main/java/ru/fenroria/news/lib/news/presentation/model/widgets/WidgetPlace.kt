/*
 * Maps each widget location to the string code that identifies it.
 */
package ru.fenroria.news.lib.news.presentation.model.widgets

enum class WidgetPlace(val code: String) {
    DIGEST("widget-main"),
    DETAILS("widget-news")
}
