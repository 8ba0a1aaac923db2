/*
 * Reads the poll result for the news id and poll id held in its params from the repository's news
 * storage.
 */
package ru.fenroria.news.lib.news.data

import ru.fenroria.news.lib.news.data.storage.entities.details.PollResultStoredObject
import ru.fenroria.news.lib.news.domain.entities.GetPollParams
import ru.fenroria.news.lib.news.domain.entities.details.PollResult

internal class PollResultLoader(
    private val repository: NewsRepositoryImpl,
    private val params: GetPollParams
) : Function1<List<PollResultStoredObject>, PollResult?> {
    /**
     * The list passed in is ignored and only triggers the read; the result may be null whenever
     * storage returns null for that pair of ids.
     */
    override fun invoke(items: List<PollResultStoredObject>): PollResult? {
        return repository.newsStorage.getPollResult(
            params.newsId, params.pollId
        )
    }

}
