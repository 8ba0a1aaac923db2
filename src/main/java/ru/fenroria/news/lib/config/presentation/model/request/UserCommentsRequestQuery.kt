/*
 * Builds the GET_USER_COMMENTS parameter map, including paging values, from
 * GetUserCommentsParameters on each read.
 */
package ru.fenroria.news.lib.config.presentation.model.request

import ru.fenroria.news.lib.config.domain.entity.params.GetUserCommentsParameters
import ru.fenroria.news.lib.config.domain.entity.request.Parameter
import ru.fenroria.news.lib.config.domain.entity.request.RequestType

class UserCommentsRequestQuery(
    private val params: GetUserCommentsParameters
) : RequestQuery {
    override val parameters: Map<Parameter, String>
        get() {
            val map = HashMap<Parameter, String>()
            // This is a string comparison, so only the exact text "0" drops REGION_ID.
            if (params.regionId != "0") {
                map[Parameter.REGION_ID] = params.regionId
            }
            map[Parameter.PROFILE_ID] = params.profileId
            map[Parameter.X_APP_AUTH] = params.xAppAuth
            // Page and page size are put in as the strings given, with no parsing or range checks,
            // so "2" and "20" go in unchanged.
            map[Parameter.PAGE] = params.page
            map[Parameter.PAGE_SIZE] = params.pageSize
            return map
        }

    override val requestType: RequestType
        get() = RequestType.GET_USER_COMMENTS
}
