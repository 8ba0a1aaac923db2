/*
 * Builds a GET_POLLS query for one record and turns the integer region and record ids into
 * strings.
 */
package ru.fenroria.news.lib.config.presentation.model.request

import ru.fenroria.news.lib.config.domain.entity.params.GetPollRequestParameters
import ru.fenroria.news.lib.config.domain.entity.request.Parameter
import ru.fenroria.news.lib.config.domain.entity.request.RequestType

internal class GetPollDataRequestQuery(
    private val params: GetPollRequestParameters
) : RequestQuery {

    override val parameters: Map<Parameter, String>
        get() = HashMap<Parameter, String>().apply {
            // Region 0 and an empty auth value are both left out, but the record id is always
            // sent. For example, region 12, no auth and record 5 give REGION_ID "12" and RECORD_ID
            // "5".
            if (params.regionId != 0) {
                put(Parameter.REGION_ID, params.regionId.toString())
            }

            if (params.xAppAuth.isNotEmpty()) {
                put(Parameter.X_APP_AUTH, params.xAppAuth)
            }

            put(Parameter.RECORD_ID, params.recordId.toString())
        }

    override val requestType: RequestType
        get() = RequestType.GET_POLLS
}
