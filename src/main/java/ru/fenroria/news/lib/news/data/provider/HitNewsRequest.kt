/*
 * Builds the news-hit request for one item and chains a second call that sends the built request
 * to the set-read endpoint. Its (String) -> SingleSource shape lets it serve as a flatMap step
 * once a token string is available.
 */
package ru.fenroria.news.lib.news.data.provider

import io.reactivex.SingleSource
import ru.fenroria.news.lib.config.domain.entity.params.NewsHitParameters
import ru.fenroria.news.lib.config.presentation.model.request.HitNewsRequestQuery
import ru.fenroria.news.lib.news.data.response.StatusResponse

internal class HitNewsRequest(private val id: Int,
                              private val timestamp: Long,
                              private val provider: NewsProviderImpl) : (String) -> SingleSource<StatusResponse> {
    override fun invoke(tokenData: String): SingleSource<StatusResponse> {
        // The platform value is always the literal "mobile"; id and timestamp come from the
        // constructor.
        val newsHitParameters = NewsHitParameters(id, timestamp, "mobile", tokenData)
        // The Request from getRequest is sent by SetNewsReadRequest, and that call's
        // StatusResponse becomes the result.
        return provider.requestFacade.getRequest(HitNewsRequestQuery(newsHitParameters))
                .flatMap(SetNewsReadRequest(provider))
    }
}
