/*
 * Turns UserVoteParameters into the key/value set of a GET_ARTICLE_VOTES request, building a new
 * map on each read of parameters.
 */
package ru.fenroria.news.lib.config.presentation.model.request

import ru.fenroria.news.lib.config.domain.entity.params.UserVoteParameters
import ru.fenroria.news.lib.config.domain.entity.request.Parameter
import ru.fenroria.news.lib.config.domain.entity.request.RequestType

internal class GetUserVoteRequestQuery(private val params: UserVoteParameters) : RequestQuery {

    override val parameters: Map<Parameter, String> get() {
        val map = hashMapOf<Parameter, String>()
        // Region is sent only when regionId is non-zero; for 0 the key is absent rather than "0".
        if (params.regionId != 0) map[Parameter.REGION_ID] = params.regionId.toString()
        map[Parameter.RECORD_ID] = params.recordId.toString()
        // An empty auth token is left out, while session and device id are always put in, even
        // when empty.
        if (params.xAppAuth.isNotEmpty()) map[Parameter.X_APP_AUTH] = params.xAppAuth
        map[Parameter.X_APP_SESSION] = params.xAppSession
        map[Parameter.X_APP_DEVICE_ID] = params.xAppDeviceId
        return map
    }

    override val requestType: RequestType get() {
        return RequestType.GET_ARTICLE_VOTES
    }
}
