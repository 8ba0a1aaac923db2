/*
 * Loads poll results for one news item from access data. It builds parameters carrying the auth
 * token, turns them into a request, fetches the result map and converts it to a stored list.
 */
package ru.fenroria.news.lib.news.data.provider

import io.reactivex.Single
import io.reactivex.SingleSource
import ru.fenroria.news.lib.authorization.domain.entity.AccessData
import ru.fenroria.news.lib.config.domain.entity.params.GetPollRequestParameters
import ru.fenroria.news.lib.news.data.storage.entities.details.PollResultStoredObject
import ru.fenroria.news.lib.news.domain.entities.GetPollParams

/**
 * params supplies the news id, and provider supplies the request facade and the API service the
 * chained steps use; an error in any step ends the Single with that error.
 */
internal class PollResultsLoader(private val params: GetPollParams, private val provider: NewsProviderImpl) :
    (AccessData) -> SingleSource<out List<PollResultStoredObject>> {

    override fun invoke(accessData: AccessData): SingleSource<out List<PollResultStoredObject>> {
        // The second constructor parameter keeps its default value
        return Single
            .just(GetPollRequestParameters(params.newsId, xAppAuth = accessData.token))
            .flatMap(PollRequestCreator(provider))
            .flatMap(PollDataFetcher(provider))
            .map(PollResultMapper)
    }
}
