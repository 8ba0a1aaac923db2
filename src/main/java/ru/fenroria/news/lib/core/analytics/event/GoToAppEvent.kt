/*
 * Records "Go to Application" with the given application string passed unchanged under the
 * "Application" key.
 */
package ru.fenroria.news.lib.core.analytics.event

class GoToAppEvent(private val application: String) : AnalyticsEvent {

    override val eventName: String = "Go to Application"

    override val eventParams: Map<String, String>
        get() = mapOf("Application" to application)
}
