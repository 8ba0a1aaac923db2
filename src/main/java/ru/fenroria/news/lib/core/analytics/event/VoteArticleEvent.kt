/*
 * Builds the "Vote News" event, carrying the caller's vote string under the "vote" key.
 */
package ru.fenroria.news.lib.core.analytics.event

class VoteArticleEvent(
    private val vote: String
) : AnalyticsEvent {

    override val eventName: String
        get() = "Vote News"

    override val eventParams: Map<String, String>
        get() = mapOf("vote" to vote)
}
