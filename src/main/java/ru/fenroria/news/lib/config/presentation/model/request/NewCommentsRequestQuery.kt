/*
 * Builds a GET_NEW_COMMENTS request from NewGetCommentsParameters, whose values are already
 * strings and are passed through unchanged.
 */
package ru.fenroria.news.lib.config.presentation.model.request

import ru.fenroria.news.lib.config.domain.entity.params.NewGetCommentsParameters
import ru.fenroria.news.lib.config.domain.entity.request.Parameter
import ru.fenroria.news.lib.config.domain.entity.request.RequestType

internal class NewCommentsRequestQuery(private val params: NewGetCommentsParameters) : RequestQuery {

    override val parameters: Map<Parameter, String> get() {
        val map = hashMapOf<Parameter, String>()
        // regionId is a string here, so only the exact text "0" drops the key; an empty string or
        // "00" is still sent.
        if (params.regionId != "0") {
            map[Parameter.REGION_ID] = params.regionId
        }
        map[Parameter.RECORD_ID] = params.recordId
        // Auth is put in even when empty, unlike the queries that skip an empty token.
        map[Parameter.X_APP_AUTH] = params.xAppAuth
        map[Parameter.SEARCH_DATE] = params.searchDate
        map[Parameter.LIMIT] = params.limit
        return map
    }

    override val requestType: RequestType get() {
        return RequestType.GET_NEW_COMMENTS
    }
}
