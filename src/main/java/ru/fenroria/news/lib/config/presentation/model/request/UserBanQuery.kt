/*
 * Builds the parameter map for a PATCH_USER_BAN request from UserBanParameters, rebuilding it on
 * each read.
 */
package ru.fenroria.news.lib.config.presentation.model.request

import ru.fenroria.news.lib.config.domain.entity.params.UserBanParameters
import ru.fenroria.news.lib.config.domain.entity.request.Parameter
import ru.fenroria.news.lib.config.domain.entity.request.RequestType

class UserBanQuery(
    private val params: UserBanParameters
) : RequestQuery {
    override val parameters: Map<Parameter, String>
        get() {
            val map = HashMap<Parameter, String>()
            map[Parameter.X_APP_AUTH] = params.xAppAuth
            // regionId is a string here, so only the exact text "0" is skipped, while "00" or ""
            // would still be put in the map.
            if (params.regionId != "0") {
                map[Parameter.REGION_ID] = params.regionId
            }
            map[Parameter.PROFILE_ID] = params.profileId

            return map
        }

    override val requestType: RequestType
        get() = RequestType.PATCH_USER_BAN
}
