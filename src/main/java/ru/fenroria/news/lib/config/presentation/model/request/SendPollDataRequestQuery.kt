/*
 * Maps SendPollRequestParameters onto a POST_POLLS multipart request: every answer becomes a
 * separate multipart entry, and the remaining values form a plain parameter map. Each getter
 * rebuilds its collection from params on every read.
 */
package ru.fenroria.news.lib.config.presentation.model.request

import ru.fenroria.news.lib.config.domain.entity.params.SendPollRequestParameters
import ru.fenroria.news.lib.config.domain.entity.request.Parameter
import ru.fenroria.news.lib.config.domain.entity.request.RequestType

class SendPollDataRequestQuery(
    private val params: SendPollRequestParameters
) : MultipartRequestQuery {

    /**
     * A list of pairs, unlike a map, can repeat ANSWER, so answers ["a", "b"] give two ANSWER
     * entries and an empty answer list gives an empty list.
     */
    override val multiPart: List<Pair<Parameter, String>>
        get() {
            val list = ArrayList<Pair<Parameter, String>>()
            params.answer.forEach {
                list.add(
                    Pair(Parameter.ANSWER, it)
                )
            }
            return list
        }

    override val parameters: Map<Parameter, String>
        get() {
            val map = HashMap<Parameter, String>()
            if (params.regionId != 0) {
                map[Parameter.REGION_ID] = params.regionId.toString()
            }
            map[Parameter.RECORD_ID] = params.recordId.toString()
            map[Parameter.POLL_ID] = params.pollId
            // The session string goes under the X_APP_AUTH key, and only when it is non-empty.
            if (params.xAppSession.isNotEmpty()) {
                map[Parameter.X_APP_AUTH] = params.xAppSession
            }

            return map
        }

    override val requestType: RequestType
        get() = RequestType.POST_POLLS
}
