/*
 * Contract for loading an article's vote counts and sending the user's vote, with the results
 * pushed to a single listener.
 */
package ru.fenroria.news.lib.news.presentation.model.widgets

import ru.fenroria.news.lib.news.domain.entities.containers.ArticleVotesContainer

interface ArticleVotesController {
    fun load(newsId: Long?, recordAlias: String?, regionId: Int)
    fun onDestroy()
    fun setListener(listener: Listener)
    fun removeListener(listener: Listener)
    fun vote(vote: String)
    fun setNewsId(newsId: Long)

    /**
     * Receives the vote counts, progress on and off signals, and vote failures from the
     * controller.
     */
    interface Listener {
        fun showVotes(votesContainer: ArticleVotesContainer)
        fun showVotingProgress(isVisible: Boolean)
        fun onUserVoteFailed()
    }
}
