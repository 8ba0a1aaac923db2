/*
 * Reads the vote text from a response and returns an empty string when the vote is null.
 */
package ru.fenroria.news.lib.news.data.provider

import ru.fenroria.news.lib.news.data.response.ArticleVotesResponse

internal object VoteTextExtractor : (ArticleVotesResponse) -> String {
    override fun invoke(response: ArticleVotesResponse): String {
        return response.vote ?: ""
    }
}
