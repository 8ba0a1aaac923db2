/*
 * Builds the GET_USER_ACCOUNT parameter map from the region number and auth token given to the
 * constructor.
 */
package ru.fenroria.news.lib.config.presentation.model.request

import ru.fenroria.news.lib.config.domain.entity.request.Parameter
import ru.fenroria.news.lib.config.domain.entity.request.RequestType

class UserAccountRequestQuery(
    private val region: Int,
    private val authToken: String
    ) : RequestQuery {
    override val parameters: Map<Parameter, String>
        get() {
            val map = HashMap<Parameter, String>()
            // Region is always included, 0 too, converted with toString, so 5 becomes "5".
            map[Parameter.REGION_ID] = region.toString()
            map[Parameter.X_APP_AUTH] = authToken
            return map
        }
    override val requestType: RequestType
        get() = RequestType.GET_USER_ACCOUNT
}
