/*
 * Records an "Exchange Filter" event with an empty parameter map.
 */
package ru.fenroria.news.lib.core.analytics.event

class ExchangeFilterEvent : AnalyticsEvent {

    override val eventName: String = "Exchange Filter"

    override val eventParams = emptyMap<String, String>()
}
