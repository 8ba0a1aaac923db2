/*
 * Flattens a list response into NewsDetails, tagging every item with the first theme name from the
 * response metadata.
 */
package ru.fenroria.news.lib.news.data.provider

import ru.fenroria.news.lib.news.data.response.ListResponse
import ru.fenroria.news.lib.news.data.response.mapper.toNewsItem
import ru.fenroria.news.lib.news.domain.entities.NewsDetails

internal object ListResponseToNewsDetails : (ListResponse) -> List<NewsDetails> {
    override fun invoke(response: ListResponse): List<NewsDetails> {
        val data = response.result?.data
        // A null result, data or inner list yields an empty list.
        return if (data?.data != null) {
            data.data.map {
                val theme = data.meta?.themes?.firstOrNull()?.name
                it.toNewsItem(theme)
            }
        } else emptyList()
    }
}
