/*
 * Content names for analytics, where each constant carries a readable label in value.
 */
package ru.fenroria.news.lib.core.analytics.params

/**
 * A label can differ from its constant's name; for example, WEATHER_WIDGET carries "Weather
 * Widget".
 */
enum class ContentName(val value : String) {
    DIGEST("Digest"),
    LIST("List"),
    DETAILS("Details"),
    FAVORITES("Favorites"),
    HISTORY("History"),
    FORECAST("Forecast"),
    WEATHER_WIDGET("Weather Widget"),
    EXCHANGE_OFFERS("Exchange Offers"),
    EXCHANGE_MAP("Exchange Map"),
    EXCHANGE_WIDGET("Exchange Widget"),
    COMMENTS_LIST("Comments List")
}
