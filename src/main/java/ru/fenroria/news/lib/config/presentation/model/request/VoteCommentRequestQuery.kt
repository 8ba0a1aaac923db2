/*
 * Builds the PUT_VOTE parameter map for voting on a comment from VoteCommentParameters, rebuilding
 * it on each read.
 */
package ru.fenroria.news.lib.config.presentation.model.request

import ru.fenroria.news.lib.config.domain.entity.params.VoteCommentParameters
import ru.fenroria.news.lib.config.domain.entity.request.Parameter
import ru.fenroria.news.lib.config.domain.entity.request.RequestType

class VoteCommentRequestQuery(
    private val params: VoteCommentParameters
) : RequestQuery {
    override val parameters: Map<Parameter, String>
        get() {
            val map = HashMap<Parameter, String>()
            // Only the exact string "0" leaves REGION_ID out.
            if (params.regionId != "0") {
                map[Parameter.REGION_ID] = params.regionId
            }

            map[Parameter.RECORD_ID] = params.recordId
            map[Parameter.X_APP_AUTH] = params.xAppAuth
            // The user id goes under the USER key, and all five values from here on are put in
            // even when empty.
            map[Parameter.USER] = params.userId
            map[Parameter.COMMENT_ID] = params.commentId
            map[Parameter.VOTE] = params.vote
            return map
        }

    override val requestType: RequestType
        get() = RequestType.PUT_VOTE
}
