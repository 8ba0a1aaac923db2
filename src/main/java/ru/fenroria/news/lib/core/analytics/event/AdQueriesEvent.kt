/*
 * Builds an "ad" event like the impressions one, but keyed "queries" with the block id.
 */
package ru.fenroria.news.lib.core.analytics.event

class AdQueriesEvent(val blockId: String) : AnalyticsEvent {

    override val eventName: String = "ad"

    override val eventParams: Map<String, String>
        get() = mapOf("queries" to blockId)
}
