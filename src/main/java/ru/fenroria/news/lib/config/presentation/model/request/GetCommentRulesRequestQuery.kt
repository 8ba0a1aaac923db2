/*
 * Requests the static page named "commentRules" through GET_STATIC_PAGE. It differs from
 * GetRulesRequestQuery only in the NAME value.
 */
package ru.fenroria.news.lib.config.presentation.model.request

import ru.fenroria.news.lib.config.domain.entity.request.Parameter
import ru.fenroria.news.lib.config.domain.entity.request.RequestType

internal class GetCommentRulesRequestQuery : RequestQuery {

    override val parameters: MutableMap<Parameter, String>
        get() = HashMap<Parameter, String>().apply {
            // A new single-entry map is built on every read.
            put(Parameter.NAME, "commentRules")
        }

    override val requestType: RequestType
        get() = RequestType.GET_STATIC_PAGE
}
