/*
 * Converts a string-keyed map of poll results into a list of stored objects.
 */
package ru.fenroria.news.lib.news.data.provider

import ru.fenroria.news.lib.news.data.response.PollResultResponse
import ru.fenroria.news.lib.news.data.response.mapper.parse
import ru.fenroria.news.lib.news.data.storage.entities.details.PollResultStoredObject

internal object PollResultMapper : (Map<String, PollResultResponse>) -> List<PollResultStoredObject> {
    override fun invoke(response: Map<String, PollResultResponse>): List<PollResultStoredObject> {
        return if (response.isNotEmpty()) {
            response.entries.map {
                // Each entry's key is passed to parse with its value, and list order follows the
                // map's entry order; an empty map yields an empty list.
                it.value.parse(it.key)
            }
        } else emptyList()
    }
}
