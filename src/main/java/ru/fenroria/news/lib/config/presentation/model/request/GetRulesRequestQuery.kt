/*
 * Requests the static page named "credits" through GET_STATIC_PAGE. Only the NAME value sets it
 * apart from GetCommentRulesRequestQuery.
 */
package ru.fenroria.news.lib.config.presentation.model.request

import ru.fenroria.news.lib.config.domain.entity.request.Parameter
import ru.fenroria.news.lib.config.domain.entity.request.RequestType

internal class GetRulesRequestQuery : RequestQuery {

    /**
     * A new single-entry map is built on every read.
     */
    override val parameters: MutableMap<Parameter, String>
        get() = HashMap<Parameter, String>().apply {
            put(Parameter.NAME, "credits")
        }

    override val requestType: RequestType
        get() = RequestType.GET_STATIC_PAGE
}
