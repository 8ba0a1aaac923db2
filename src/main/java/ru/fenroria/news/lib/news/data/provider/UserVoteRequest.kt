/*
 * Builds the request that records a user's poll vote once access data and the user and device
 * tokens are available. Poll id, answer id and answer text are fixed at construction; the triple
 * supplies credentials.
 */
package ru.fenroria.news.lib.news.data.provider

import io.reactivex.SingleSource
import ru.fenroria.news.lib.authorization.domain.entity.AccessData
import ru.fenroria.news.lib.config.domain.entity.params.UserVoteParameters
import ru.fenroria.news.lib.config.domain.entity.request.Request
import ru.fenroria.news.lib.config.presentation.model.request.SendUserVoteRequestQuery

internal class UserVoteRequest(private val pollId: Long,
                               private val answerId: Int,
                               private val answer: String,
                               private val provider: NewsProviderImpl) : (Triple<AccessData, String, String>) -> SingleSource<Request> {
    override fun invoke(data: Triple<AccessData, String, String>): SingleSource<Request> {
        // Triple order is access data, user token, device token; swapping the two strings would
        // put them in the wrong slots.
        val (accessData, userToken, deviceToken) = data
        val params = UserVoteParameters(pollId, answerId, accessData.token, userToken, deviceToken, answer)
        return provider.requestFacade.getRequest(SendUserVoteRequestQuery(params))
    }
}
