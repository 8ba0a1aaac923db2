/*
 * Builds a DELETE_NEW_ANSWERS query from DeleteNewAnswersCountRequestParameters, naming the
 * region, the profile and the ids string.
 */
package ru.fenroria.news.lib.config.presentation.model.request

import ru.fenroria.news.lib.config.domain.entity.params.DeleteNewAnswersCountRequestParameters
import ru.fenroria.news.lib.config.domain.entity.request.Parameter
import ru.fenroria.news.lib.config.domain.entity.request.RequestType

internal class DeleteNewAnswersRequestQuery(
    private val params: DeleteNewAnswersCountRequestParameters
) : RequestQuery {

    override val parameters: MutableMap<Parameter, String>
        get() = HashMap<Parameter, String>().apply {
            // The region is always sent here, even "0", unlike the comment queries, which drop it.
            put(Parameter.REGION_ID, params.regionId)

            // An empty auth value leaves out the X_APP_AUTH key entirely rather than sending a
            // blank one.
            if (params.xAppAuth.isNotEmpty()) {
                put(Parameter.X_APP_AUTH, params.xAppAuth)
            }

            put(Parameter.PROFILE_ID, params.profileId)
            put(Parameter.IDS, params.ids)
        }

    override val requestType: RequestType
        get() = RequestType.DELETE_NEW_ANSWERS
}
