/*
 * Turns a mistake report into a send-mistake request once a token string is supplied as the
 * function argument. Every report field is copied from MistakeParams in a fixed positional order,
 * with the token appended last.
 */
package ru.fenroria.news.lib.news.data.provider

import io.reactivex.SingleSource
import ru.fenroria.news.lib.config.domain.entity.params.SendMistakeParameters
import ru.fenroria.news.lib.config.domain.entity.request.Request
import ru.fenroria.news.lib.config.presentation.model.request.SendMistakeRequestQuery
import ru.fenroria.news.lib.news.domain.entities.MistakeParams

internal class SendMistakeRequest(private val params: MistakeParams,
                                  private val provider: NewsProviderImpl) : (String) -> SingleSource<Request> {
    override fun invoke(token: String): SingleSource<Request> {
        // The type contributes its value property; the other fields pass through as they are.
        val mistakeParams = SendMistakeParameters(
                params.type.value, params.text, params.previousText, params.nextText, params.description,
                params.url, params.title, params.recordId, params.regionId, token)
        return provider.requestFacade.getRequest(SendMistakeRequestQuery(mistakeParams))
    }
}
