/*
 * Maps ComplainParameters to a POST_COMMENTS_COMPLAIN query. It sends the auth, session and device
 * values, the record and comment ids, the reason and the text, and adds a region only when one is
 * set.
 */
package ru.fenroria.news.lib.config.presentation.model.request

import ru.fenroria.news.lib.config.domain.entity.params.ComplainParameters
import ru.fenroria.news.lib.config.domain.entity.request.Parameter
import ru.fenroria.news.lib.config.domain.entity.request.RequestType

internal class CommentComplaintQuery(
    private val params: ComplainParameters
) : RequestQuery {

    override val parameters: Map<Parameter, String>
        get() = HashMap<Parameter, String>().apply {
            put(Parameter.X_APP_AUTH, params.xAppAuth)
            put(Parameter.X_APP_SESSION, params.xAppSession)
            put(Parameter.X_APP_DEVICE_ID, params.xAppDeviceId)

            // Region "0" counts as no region and is left out. The check is an exact string match,
            // so "" or "00" would still be sent.
            if (params.regionId != "0") {
                put(Parameter.REGION_ID, params.regionId)
            }

            put(Parameter.RECORD_ID, params.recordId)
            put(Parameter.COMMENT_ID, params.commentId)
            put(Parameter.REASON, params.reason)
            put(Parameter.TEXT, params.text)
        }

    override val requestType: RequestType
        get() = RequestType.POST_COMMENTS_COMPLAIN
}
