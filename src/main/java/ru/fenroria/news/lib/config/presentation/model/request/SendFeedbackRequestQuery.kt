/*
 * Builds a POST_SUPPORT multipart request: attachments go in the repeatable multiPart list, text
 * fields in the parameters map.
 */
package ru.fenroria.news.lib.config.presentation.model.request

import ru.fenroria.news.lib.config.domain.entity.params.SupportFeedbackParameters
import ru.fenroria.news.lib.config.domain.entity.request.Parameter
import ru.fenroria.news.lib.config.domain.entity.request.RequestType

internal class SendFeedbackRequestQuery(private val params: SupportFeedbackParameters) :
        MultipartRequestQuery {

    /**
     * Each attachment string becomes its own ATTACHES pair, so two attachments give two pairs with
     * the same key and none give an empty list.
     */
    override val multiPart: List<Pair<Parameter, String>> get() {
        return params.attaches.map { Parameter.ATTACHES to it }
    }

    override val parameters: Map<Parameter, String> get() {
        val map = hashMapOf<Parameter, String>()
        map[Parameter.CONTENT] = params.content
        map[Parameter.X_APP_SESSION] = params.xAppSession
        // Phone and email are optional and sent only when non-empty; content and session are
        // always present.
        if (params.phone.isNotEmpty()) map[Parameter.PHONE] = params.phone
        if (params.email.isNotEmpty()) map[Parameter.EMAIL] = params.email
        return map
    }

    override val requestType: RequestType get() {
        return RequestType.POST_SUPPORT
    }
}
