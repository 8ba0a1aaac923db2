/*
 * Builds the same map of region, optional auth and profile as GetNewAnswersCountRequestQuery, from
 * the same parameter type, but asks for GET_NEW_ANSWERS instead.
 */
package ru.fenroria.news.lib.config.presentation.model.request

import ru.fenroria.news.lib.config.domain.entity.params.GetNewAnswersCountRequestParameters
import ru.fenroria.news.lib.config.domain.entity.request.Parameter
import ru.fenroria.news.lib.config.domain.entity.request.RequestType

internal class GetNewAnswersRequestQuery(
    private val params: GetNewAnswersCountRequestParameters
) : RequestQuery {

    override val parameters: MutableMap<Parameter, String>
        get() = HashMap<Parameter, String>().apply {
            put(Parameter.REGION_ID, params.regionId)

            // A blank auth value leaves out the X_APP_AUTH key rather than sending it empty.
            if (params.xAppAuth.isNotEmpty()) {
                put(Parameter.X_APP_AUTH, params.xAppAuth)
            }

            put(Parameter.PROFILE_ID, params.profileId)
        }

    override val requestType: RequestType
        get() = RequestType.GET_NEW_ANSWERS
}
