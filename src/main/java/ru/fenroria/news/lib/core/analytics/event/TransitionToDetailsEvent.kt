/*
 * Builds the analytics event for opening details; its single "From" parameter holds the string
 * form of the given source, and both keys live in the companion.
 */
package ru.fenroria.news.lib.core.analytics.event

import ru.fenroria.news.lib.core.analytics.params.From

class TransitionToDetailsEvent(
    private val from: From
) : AnalyticsEvent {

    override val eventName: String
        get() = EVENT_NAME

    override val eventParams: Map<String, String>
        get() = mapOf(PARAM_NAME_FROM to from.toString())

    companion object {
        const val EVENT_NAME = "Transition to Details"
        const val PARAM_NAME_FROM = "From"
    }
}
