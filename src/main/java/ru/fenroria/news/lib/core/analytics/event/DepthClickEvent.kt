/*
 * Records a "Depth" event whose one parameter maps the source's string form to a one-based
 * position.
 */
package ru.fenroria.news.lib.core.analytics.event

import ru.fenroria.news.lib.core.analytics.params.From

class DepthClickEvent(private val from: From, private var position: Int) : AnalyticsEvent {

    /**
     * Runs once on construction, so a zero-based index 0 is sent as "1" and 4 as "5".
     */
    init {
        convertToNormalCountingOrder()
    }

    private fun convertToNormalCountingOrder() {
        position++
    }

    override val eventName: String
        get() = EVENT_NAME

    override val eventParams: Map<String, String>
        get() = mapOf(from.toString() to position.toString())

    companion object {
        const val EVENT_NAME = "Depth"
    }
}
