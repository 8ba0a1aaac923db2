/*
 * Builds a POST_SEND_COMMENT request from SendCommentParameters, with text, record and nick always
 * present and the rest added only when set.
 */
package ru.fenroria.news.lib.config.presentation.model.request

import ru.fenroria.news.lib.config.domain.entity.params.SendCommentParameters
import ru.fenroria.news.lib.config.domain.entity.request.Parameter
import ru.fenroria.news.lib.config.domain.entity.request.RequestType

internal class SendCommentRequestQuery(private val params: SendCommentParameters) : RequestQuery {
    override val parameters: Map<Parameter, String> get() {
        val map = hashMapOf<Parameter, String>()
        // Zero means unset for regionId, parentId and userRegion, so each is sent only when
        // non-zero.
        if (params.regionId != 0) map[Parameter.REGION_ID] = params.regionId.toString()
        map[Parameter.RECORD_ID] = params.recordId.toString()
        map[Parameter.TEXT] = params.text
        // parentId is a Long and compared with 0L; a zero parent leaves PARENT_ID out, while
        // parentId 15 sends "15".
        if (params.parentId != 0L) map[Parameter.PARENT_ID] = params.parentId.toString()
        if (params.userRegion != 0) map[Parameter.USER_REGION] = params.userRegion.toString()
        if (params.xAppAuth.isNotEmpty()) map[Parameter.X_APP_AUTH] = params.xAppAuth
        // NICK is always put in, even when empty, unlike the auth token above.
        map[Parameter.NICK] = params.nick
        return map
    }

    override val requestType: RequestType get() {
        return RequestType.POST_SEND_COMMENT
    }
}
