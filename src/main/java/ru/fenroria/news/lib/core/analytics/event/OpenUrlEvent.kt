/*
 * Records a URL opening with two parameters: the content type's string form and the content name's
 * value property rather than its toString.
 */
package ru.fenroria.news.lib.core.analytics.event

import ru.fenroria.news.lib.core.analytics.params.ContentName
import ru.fenroria.news.lib.core.analytics.params.ContentType

class OpenUrlEvent(private val contentType: ContentType, private val contentName: ContentName) : AnalyticsEvent {

    override val eventName = "OpenUrlEvent"

    override val eventParams: Map<String, String>
        get() = mapOf("Content Type" to contentType.toString(), "Content Name" to contentName.value)
}
