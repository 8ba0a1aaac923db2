/*
 * Builds the rubric-transition event; its single "From" parameter holds the string form of the
 * given source.
 */
package ru.fenroria.news.lib.core.analytics.event

import ru.fenroria.news.lib.core.analytics.params.From

class TransitionToRubricEvent(
    private val from: From
) : AnalyticsEvent {

    override val eventName: String
        get() = "Transition to Rubric"

    override val eventParams: Map<String, String>
        get() = mapOf("From" to "$from")
}
