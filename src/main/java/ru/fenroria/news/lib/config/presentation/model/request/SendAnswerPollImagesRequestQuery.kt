/*
 * Builds a PUT_IMAGES_POLLS_VOTE request that casts one answer in an image poll of a record, using
 * the same identity keys as the user vote query plus poll and answer ids.
 */
package ru.fenroria.news.lib.config.presentation.model.request

import ru.fenroria.news.lib.config.domain.entity.params.PollImageParameters
import ru.fenroria.news.lib.config.domain.entity.request.Parameter
import ru.fenroria.news.lib.config.domain.entity.request.RequestType

internal class SendAnswerPollImagesRequestQuery(private val params: PollImageParameters) : RequestQuery {


    override val parameters: Map<Parameter, String> get() {
        val map = hashMapOf<Parameter, String>()
        // Region and auth are optional: regionId 0 or an empty token leaves its key out, while
        // session and device id are always sent.
        if (params.regionId != 0) map[Parameter.REGION_ID] = params.regionId.toString()
        map[Parameter.RECORD_ID] = params.recordId.toString()
        if (params.xAppAuth.isNotEmpty()) map[Parameter.X_APP_AUTH] = params.xAppAuth
        map[Parameter.X_APP_SESSION] = params.xAppSession
        map[Parameter.X_APP_DEVICE_ID] = params.xAppDeviceId
        // Poll and answer ids are always included as decimal text, e.g. pollId 7 and answerId 3
        // give "7" and "3".
        map[Parameter.POLL_ID] = params.pollId.toString()
        map[Parameter.ANSWER_ID] = params.answerId.toString()
        return map
    }

    override val requestType: RequestType get() {
        return RequestType.PUT_IMAGES_POLLS_VOTE
    }
}
