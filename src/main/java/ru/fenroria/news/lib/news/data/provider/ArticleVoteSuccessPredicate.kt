/*
 * Decides whether a vote response succeeded by checking only its status field: exactly 200 counts,
 * so 201 or 204 gives false.
 */
package ru.fenroria.news.lib.news.data.provider

import java.net.HttpURLConnection
import ru.fenroria.news.lib.news.data.response.ArticleVotesResponse

internal object ArticleVoteSuccessPredicate : (ArticleVotesResponse) -> Boolean {
    override fun invoke(response: ArticleVotesResponse): Boolean {
        return response.status == HttpURLConnection.HTTP_OK
    }
}
