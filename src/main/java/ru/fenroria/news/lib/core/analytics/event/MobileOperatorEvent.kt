/*
 * Records "Application network" with the given network string stored unchanged under the "network"
 * key.
 */
package ru.fenroria.news.lib.core.analytics.event

class MobileOperatorEvent(private val network: String) : AnalyticsEvent {

    override val eventName: String = "Application network"

    override val eventParams: Map<String, String>
        get() = mapOf("network" to network)
}
