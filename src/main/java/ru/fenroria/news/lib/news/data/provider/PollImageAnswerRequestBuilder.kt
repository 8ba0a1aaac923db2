/*
 * Turns an access, session and device token triple into a request that sends an image poll answer.
 * The news id, answer, item id and extra id are fixed at construction, and the provider's request
 * facade builds the request.
 */
package ru.fenroria.news.lib.news.data.provider

import io.reactivex.SingleSource
import ru.fenroria.news.lib.authorization.domain.entity.AccessData
import ru.fenroria.news.lib.config.domain.entity.params.PollImageParameters
import ru.fenroria.news.lib.config.domain.entity.request.Request
import ru.fenroria.news.lib.config.presentation.model.request.SendAnswerPollImagesRequestQuery

internal class PollImageAnswerRequestBuilder(
    private val newsId: Long,
    private val answer: Int,
    private val itemId: Long,
    private val extraId: Long,
    private val provider: NewsProviderImpl
) : (Triple<AccessData, String, String>) -> SingleSource<out Request> {
    override fun invoke(data: Triple<AccessData, String, String>): SingleSource<out Request> {
        // Triple order matters: the first item is access data whose token fills xAppAuth, the
        // second is the session and the third the device id, so swapping them sends tokens under
        // the wrong fields.
        val params = PollImageParameters(
            recordId = newsId,
            regionId = answer,
            xAppAuth = data.first.token,
            xAppSession = data.second,
            xAppDeviceId = data.third,
            pollId = itemId,
            answerId = extraId
        )
        return provider.requestFacade.getRequest(SendAnswerPollImagesRequestQuery(params))
    }
}
