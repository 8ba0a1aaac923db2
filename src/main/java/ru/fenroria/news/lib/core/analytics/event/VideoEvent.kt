/*
 * Builds a "Video" event whose single parameter key and value both come from the caller.
 */
package ru.fenroria.news.lib.core.analytics.event

class VideoEvent(
    private val param: String,
    private val value: String
) : AnalyticsEvent {

    override val eventName: String
        get() = "Video"

    override val eventParams: Map<String, String>
        get() = mapOf(param to value)
}
