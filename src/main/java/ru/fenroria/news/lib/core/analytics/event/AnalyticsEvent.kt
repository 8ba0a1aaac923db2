/*
 * Defines the shape every event class here shares: a name plus string-to-string parameters.
 */
package ru.fenroria.news.lib.core.analytics.event

interface AnalyticsEvent {

    val eventName: String

    val eventParams: Map<String, String>
}
