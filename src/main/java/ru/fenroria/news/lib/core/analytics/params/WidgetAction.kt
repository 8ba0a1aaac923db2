/*
 * Lists widget kinds for analytics; the constants are lowercase, so their names read news, weather
 * and exchange.
 */
package ru.fenroria.news.lib.core.analytics.params

enum class WidgetAction {
    news,
    weather,
    exchange
}
