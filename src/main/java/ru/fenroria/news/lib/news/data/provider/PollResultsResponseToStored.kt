/*
 * Maps a record's poll-result response to stored poll results, one per map entry.
 */
package ru.fenroria.news.lib.news.data.provider

import ru.fenroria.news.lib.news.data.response.PollResultResponse
import ru.fenroria.news.lib.news.data.response.mapper.parse
import ru.fenroria.news.lib.news.data.storage.entities.details.PollResultStoredObject
import ru.fenroria.news.lib.news.domain.entities.GetPollParams

/**
 * Parses the polls of one record, keyed by poll id, into stored results; an empty response gives
 * an empty list.
 */
internal class PollResultsResponseToStored(private val params: GetPollParams) :
    (Map<String, PollResultResponse>) -> List<PollResultStoredObject> {
    /**
     * Each entry's key is the poll id handed to parse; the output follows the map's iteration
     * order.
     */
    override fun invoke(response: Map<String, PollResultResponse>): List<PollResultStoredObject> =
        response.entries.map { it.value.parse(it.key) }
}
