/*
 * Builds the parameter map for a PUT_ARTICLE_VOTES request from UserVoteParameters, rebuilding it
 * on every read.
 */
package ru.fenroria.news.lib.config.presentation.model.request

import ru.fenroria.news.lib.config.domain.entity.params.UserVoteParameters
import ru.fenroria.news.lib.config.domain.entity.request.Parameter
import ru.fenroria.news.lib.config.domain.entity.request.RequestType

class SendUserVoteRequestQuery(
    private val params: UserVoteParameters
) : RequestQuery {
    override val parameters: Map<Parameter, String>
        get() {
            val map = HashMap<Parameter, String>()
            // A region of 0 leaves REGION_ID out rather than putting in "0".
            if (params.regionId != 0) {
                map[Parameter.REGION_ID] = params.regionId.toString()
            }
            map[Parameter.RECORD_ID] = params.recordId.toString()
            // Only the auth value is optional; session, device id and vote below are put in the
            // map even when empty.
            if (params.xAppAuth.isNotEmpty()) {
                map[Parameter.X_APP_AUTH] = params.xAppAuth
            }
            map[Parameter.X_APP_SESSION] = params.xAppSession
            map[Parameter.X_APP_DEVICE_ID] = params.xAppDeviceId
            map[Parameter.VOTE] = params.vote
            return map
        }

    override val requestType: RequestType
        get() = RequestType.PUT_ARTICLE_VOTES
}
