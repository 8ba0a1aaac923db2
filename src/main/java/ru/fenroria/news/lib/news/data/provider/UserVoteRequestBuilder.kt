/*
 * Builds a user vote request from an access, session and device token triple, plus an article id
 * and vote fixed at construction, using the provider's request facade.
 */
package ru.fenroria.news.lib.news.data.provider

import io.reactivex.SingleSource
import ru.fenroria.news.lib.authorization.domain.entity.AccessData
import ru.fenroria.news.lib.config.domain.entity.params.UserVoteParameters
import ru.fenroria.news.lib.config.domain.entity.request.Request
import ru.fenroria.news.lib.config.presentation.model.request.GetUserVoteRequestQuery

internal class UserVoteRequestBuilder(
    private val articleId: Long,
    private val vote: Int,
    private val provider: NewsProviderImpl
) : (Triple<AccessData, String, String>) -> SingleSource<out Request> {
    override fun invoke(data: Triple<AccessData, String, String>): SingleSource<out Request> {
        // The article id fills recordId and the vote fills regionId; the triple's first, second
        // and third items supply auth, session and device id.
        val params = UserVoteParameters(
            recordId = articleId,
            regionId = vote,
            xAppAuth = data.first.token,
            xAppSession = data.second,
            xAppDeviceId = data.third
        )
        return provider.requestFacade.getRequest(GetUserVoteRequestQuery(params))
    }
}
