/*
 * Builds a request that submits poll answers once access data is available. Region, record,
 * answers and poll id come from SendPollParams; only the token is taken from the AccessData
 * argument.
 */
package ru.fenroria.news.lib.news.data.provider

import io.reactivex.SingleSource
import ru.fenroria.news.lib.authorization.domain.entity.AccessData
import ru.fenroria.news.lib.config.domain.entity.params.SendPollRequestParameters
import ru.fenroria.news.lib.config.domain.entity.request.Request
import ru.fenroria.news.lib.config.presentation.model.request.SendPollDataRequestQuery
import ru.fenroria.news.lib.news.domain.entities.SendPollParams

internal class SendPollRequest(private val params: SendPollParams,
                               private val provider: NewsProviderImpl) : (AccessData) -> SingleSource<Request> {
    override fun invoke(data: AccessData): SingleSource<Request> {
        val answers = params.answers
        val pollId = params.pollId
        val token = data.token
        val pollRequestParameters = SendPollRequestParameters(
                params.regionId, params.recordId, answers, pollId, token)
        // Unlike the other request builders in this package, this one goes through
        // getMultipartRequest rather than getRequest.
        return provider.requestFacade.getMultipartRequest(
                SendPollDataRequestQuery(pollRequestParameters))
    }
}
