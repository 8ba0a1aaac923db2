/*
 * Packs registration credentials and the session token into a POST_REGISTER request; all three
 * keys are always present.
 */
package ru.fenroria.news.lib.config.presentation.model.request

import ru.fenroria.news.lib.config.domain.entity.params.RegisterRequestParameters
import ru.fenroria.news.lib.config.domain.entity.request.Parameter
import ru.fenroria.news.lib.config.domain.entity.request.RequestType

internal class RegisterRequestQuery(private val params: RegisterRequestParameters) : RequestQuery {
    override val parameters: Map<Parameter, String> get() {
        val map = hashMapOf<Parameter, String>()
        // username goes under LOGIN and password under PASSWORD with no emptiness checks, so empty
        // strings are sent as they are.
        map[Parameter.LOGIN] = params.username
        map[Parameter.PASSWORD] = params.password
        map[Parameter.X_APP_SESSION] = params.xAppSession
        return map
    }

    override val requestType: RequestType get() {
        return RequestType.POST_REGISTER
    }
}
