/*
 * Records adding a comment as "Add Comment" with one "Authorized" parameter holding the
 * authorization state's string form.
 */
package ru.fenroria.news.lib.core.analytics.event

import ru.fenroria.news.lib.core.analytics.params.AuthorizedState

class AddCommentEvent(private val authorized: AuthorizedState) : AnalyticsEvent {

    override val eventName: String = "Add Comment"

    override val eventParams: Map<String, String>
        get() = mapOf("Authorized" to authorized.toString())
}
