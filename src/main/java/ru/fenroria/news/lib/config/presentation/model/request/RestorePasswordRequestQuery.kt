/*
 * Describes a POST_RESTORE_PASSWORD request carrying a login and the session token.
 */
package ru.fenroria.news.lib.config.presentation.model.request

import ru.fenroria.news.lib.config.domain.entity.request.Parameter
import ru.fenroria.news.lib.config.domain.entity.request.RequestType

internal class RestorePasswordRequestQuery(private val username: String, private val sessionToken: String) :
        RequestQuery {

    /**
     * Both keys are always present with no checks; RestorePasswordRequestQuery and
     * ResendCodeRequestQuery differ only in request type.
     */
    override val parameters: Map<Parameter, String> get() {
        val map = hashMapOf<Parameter, String>()
        map[Parameter.LOGIN] = username
        map[Parameter.X_APP_SESSION] = sessionToken
        return map
    }

    override val requestType: RequestType get() {
        return RequestType.POST_RESTORE_PASSWORD
    }
}
