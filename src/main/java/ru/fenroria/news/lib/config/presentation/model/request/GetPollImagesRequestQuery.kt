/*
 * Builds a GET_IMAGES_POLLS_VOTE query for one poll of a record. It carries the session and device
 * values, plus ids turned from numbers into strings.
 */
package ru.fenroria.news.lib.config.presentation.model.request

import ru.fenroria.news.lib.config.domain.entity.params.PollImageParameters
import ru.fenroria.news.lib.config.domain.entity.request.Parameter
import ru.fenroria.news.lib.config.domain.entity.request.RequestType

internal class GetPollImagesRequestQuery(
    private val params: PollImageParameters
) : RequestQuery {

    override val parameters: Map<Parameter, String>
        get() = HashMap<Parameter, String>().apply {
            // Region 0 is dropped and auth goes in only when it is not empty. The session, device
            // and poll id are always sent, even when blank.
            if (params.regionId != 0) {
                put(Parameter.REGION_ID, params.regionId.toString())
            }

            put(Parameter.RECORD_ID, params.recordId.toString())

            if (params.xAppAuth.isNotEmpty()) {
                put(Parameter.X_APP_AUTH, params.xAppAuth)
            }

            put(Parameter.X_APP_SESSION, params.xAppSession)
            put(Parameter.X_APP_DEVICE_ID, params.xAppDeviceId)
            put(Parameter.POLL_ID, params.pollId.toString())
        }

    override val requestType: RequestType
        get() = RequestType.GET_IMAGES_POLLS_VOTE
}
