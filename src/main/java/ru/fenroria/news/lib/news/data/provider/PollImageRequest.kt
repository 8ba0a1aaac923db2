/*
 * Builds the request for a page of poll images once access data and the user and device tokens are
 * available. Poll id, page size and last-seen id are fixed at construction, while the triple
 * supplies the credentials.
 */
package ru.fenroria.news.lib.news.data.provider

import io.reactivex.SingleSource
import ru.fenroria.news.lib.authorization.domain.entity.AccessData
import ru.fenroria.news.lib.config.domain.entity.params.PollImageParameters
import ru.fenroria.news.lib.config.domain.entity.request.Request
import ru.fenroria.news.lib.config.presentation.model.request.GetPollImagesRequestQuery

internal class PollImageRequest(private val pollId: Long,
                                private val limit: Int,
                                private val lastId: Long,
                                private val provider: NewsProviderImpl) : (Triple<AccessData, String, String>) -> SingleSource<Request> {
    override fun invoke(data: Triple<AccessData, String, String>): SingleSource<Request> {
        val (accessData, userToken, deviceToken) = data
        // Argument order matters: lastId goes last, after the three tokens, unlike its position in
        // the constructor.
        val params = PollImageParameters(pollId, limit, accessData.token, userToken, deviceToken, lastId)
        return provider.requestFacade.getRequest(GetPollImagesRequestQuery(params))
    }
}
