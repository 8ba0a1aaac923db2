/*
 * Holds an article's vote tallies, the option the current user picked and when they were fetched.
 * Voting never changes the instance: addVote maps each tally into a new container. Freshness is
 * judged against a fifteen-minute window, either through the property or through the companion
 * function on a raw timestamp.
 */
package ru.fenroria.news.lib.news.domain.entities.containers

import ru.fenroria.news.lib.news.domain.entities.details.ArticleVote

class ArticleVotesContainer(
    val votes: List<ArticleVote>,
    val userVote: String,
    val timestamp: Long
) {

    // Counts the new vote and withdraws the user's previous one
    fun addVote(vote: String): ArticleVotesContainer {
        // Example: tallies a=3 and b=5 with userVote b; addVote("a") gives a=4, b=4 and userVote
        // a, and keeps the old timestamp.
        return ArticleVotesContainer(votes.map {
            when {
                // This branch is checked first, so a tally that matches vote is only incremented,
                // even when it is also the previous userVote.
                it.name == vote -> ArticleVote(it.count + 1, it.name, it.title)
                // The count > 0 guard keeps a tally from going below zero.
                it.name == userVote && it.count > 0 -> ArticleVote(it.count - 1, it.name, it.title)
                else -> it
            }
        }, vote, timestamp)
    }

    fun isEmpty(): Boolean {
        return votes.isEmpty()
    }

    companion object {
        private const val FIFTEEN_MINUTES = 15 * 60 * 1000
        fun isExpired(timestamp: Long): Boolean {
            // True once timestamp is more than 900000 ms behind the clock, so the zero timestamp
            // from empty() reads as expired.
            return System.currentTimeMillis() - FIFTEEN_MINUTES > timestamp
        }

        fun empty() = ArticleVotesContainer(emptyList(), "", 0)
    }

    val isExpired: Boolean
        get() = isExpired(timestamp)
}
