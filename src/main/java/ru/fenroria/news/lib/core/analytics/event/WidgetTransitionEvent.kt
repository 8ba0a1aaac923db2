/*
 * Builds the "Widget Transition" event, storing the given action's string form under the "Widget"
 * parameter.
 */
package ru.fenroria.news.lib.core.analytics.event

import ru.fenroria.news.lib.core.analytics.params.WidgetAction

class WidgetTransitionEvent(
    private val action: WidgetAction
) : AnalyticsEvent {

    override val eventName: String
        get() = "Widget Transition"

    override val eventParams: Map<String, String>
        get() = mapOf("Widget" to "$action")
}
