/*
 * Describes a POST_RESEND_CODE request carrying a login and the session token.
 */
package ru.fenroria.news.lib.config.presentation.model.request

import ru.fenroria.news.lib.config.domain.entity.request.Parameter
import ru.fenroria.news.lib.config.domain.entity.request.RequestType

internal class ResendCodeRequestQuery(private val username: String, private val sessionToken: String) :
        RequestQuery {

    /**
     * Both constructor values are always sent; the keys match RestorePasswordRequestQuery, only
     * the request type differs.
     */
    override val parameters: Map<Parameter, String> get() {
        val map = hashMapOf<Parameter, String>()
        map[Parameter.LOGIN] = username
        map[Parameter.X_APP_SESSION] = sessionToken
        return map
    }

    override val requestType: RequestType get() {
        return RequestType.POST_RESEND_CODE
    }
}
