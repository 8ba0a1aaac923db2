/*
 * Builds a GET_NEW_ANSWERS_COUNT query for a profile in a region. The region and profile are
 * always sent, and auth is added only when it is not empty.
 */
package ru.fenroria.news.lib.config.presentation.model.request

import ru.fenroria.news.lib.config.domain.entity.params.GetNewAnswersCountRequestParameters
import ru.fenroria.news.lib.config.domain.entity.request.Parameter
import ru.fenroria.news.lib.config.domain.entity.request.RequestType

internal class GetNewAnswersCountRequestQuery(
    private val params: GetNewAnswersCountRequestParameters
) : RequestQuery {

    override val parameters: MutableMap<Parameter, String>
        get() = HashMap<Parameter, String>().apply {
            // The region goes in as given, so "0" is sent here rather than dropped as in the
            // comment queries.
            put(Parameter.REGION_ID, params.regionId)

            if (params.xAppAuth.isNotEmpty()) {
                put(Parameter.X_APP_AUTH, params.xAppAuth)
            }

            put(Parameter.PROFILE_ID, params.profileId)
        }

    override val requestType: RequestType
        get() = RequestType.GET_NEW_ANSWERS_COUNT
}
