/*
 * Parses a poll result response into a stored object, keyed by the poll id taken from the
 * SendPollParams given at construction.
 */
package ru.fenroria.news.lib.news.data.provider

import ru.fenroria.news.lib.news.data.response.PollResultResponse
import ru.fenroria.news.lib.news.data.response.mapper.parse
import ru.fenroria.news.lib.news.data.storage.entities.details.PollResultStoredObject
import ru.fenroria.news.lib.news.domain.entities.SendPollParams

internal class PollResultResponseToStored(private val params: SendPollParams) : (PollResultResponse) -> PollResultStoredObject {
    override fun invoke(response: PollResultResponse): PollResultStoredObject {
        // Only pollId is read from params; its other fields play no part here.
        return response.parse(params.pollId)
    }
}
