/*
 * Stores a list of poll results in the repository's news storage under the news id from its
 * params. The whole list is handed over in one call, and nothing is returned.
 */
package ru.fenroria.news.lib.news.data

import ru.fenroria.news.lib.news.data.storage.entities.details.PollResultStoredObject
import ru.fenroria.news.lib.news.domain.entities.GetPollParams

internal class PollResultsSaver(
    private val repository: NewsRepositoryImpl,
    private val params: GetPollParams
) : Function1<List<PollResultStoredObject>, Unit> {
    override fun invoke(results: List<PollResultStoredObject>) {
        repository.newsStorage.setPollResult(results, params.newsId)
    }

}
