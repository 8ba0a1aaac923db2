/*
 * Builds the "Vote Comment" event; the "Authorized" parameter holds the string form of the given
 * authorization state.
 */
package ru.fenroria.news.lib.core.analytics.event

import ru.fenroria.news.lib.core.analytics.params.AuthorizedState

class VoteCommentEvent(
    private val authorized: AuthorizedState
) : AnalyticsEvent {

    override val eventName: String
        get() = "Vote Comment"

    override val eventParams: Map<String, String>
        get() = mapOf("Authorized" to "$authorized")
}
