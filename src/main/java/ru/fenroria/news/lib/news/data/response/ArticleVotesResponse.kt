/*
 * Carries a vote reply as a vote string and status code, both defaulting to null.
 */
package ru.fenroria.news.lib.news.data.response

data class ArticleVotesResponse(
        val vote: String? = null,
        val status: Int? = null
)
