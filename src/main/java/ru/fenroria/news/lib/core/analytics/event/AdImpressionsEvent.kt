/*
 * Builds an "ad" event whose one parameter maps "impressions" to the block id.
 */
package ru.fenroria.news.lib.core.analytics.event

class AdImpressionsEvent(val blockId: String) : AnalyticsEvent {

    override val eventName = "ad"

    override val eventParams: Map<String, String>
        get() = mapOf("impressions" to blockId)
}
