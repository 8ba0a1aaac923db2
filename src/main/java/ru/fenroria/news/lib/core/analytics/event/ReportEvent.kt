/*
 * Records a "Report" event that carries no parameters at all.
 */
package ru.fenroria.news.lib.core.analytics.event

class ReportEvent : AnalyticsEvent {

    override val eventName: String = "Report"

    override val eventParams = emptyMap<String, String>()
}
