/*
 * Builds the GET_USER_PROFILE parameter map from the region, profile id and auth token passed to
 * the constructor.
 */
package ru.fenroria.news.lib.config.presentation.model.request

import ru.fenroria.news.lib.config.domain.entity.request.Parameter
import ru.fenroria.news.lib.config.domain.entity.request.RequestType

class UserProfileRequestQuery(
    private val region: Int,
    private val profileId: String,
    private val authToken: String
) : RequestQuery {

    override val parameters: Map<Parameter, String>
        get() {
            val map = HashMap<Parameter, String>()
            // All three keys are always present, and unlike the queries built from parameter
            // objects, a region of 0 is put in as "0".
            map[Parameter.REGION_ID] = region.toString()
            map[Parameter.PROFILE_ID] = profileId
            map[Parameter.X_APP_AUTH] = authToken
            return map
        }
    override val requestType: RequestType
        get() = RequestType.GET_USER_PROFILE
}
