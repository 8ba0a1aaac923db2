/*
 * Records a "Feedback" event that carries no parameters at all.
 */
package ru.fenroria.news.lib.core.analytics.event

class FeedbackEvent : AnalyticsEvent {

    override val eventName: String = "Feedback"

    override val eventParams = emptyMap<String, String>()
}
