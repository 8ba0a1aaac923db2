/*
 * Wraps a login number, a code, a password and a session token as a POST_CHANGE_PASSWORD query
 * that always sends all four values.
 */
package ru.fenroria.news.lib.config.presentation.model.request

import ru.fenroria.news.lib.config.domain.entity.request.Parameter
import ru.fenroria.news.lib.config.domain.entity.request.RequestType

internal class ChangePasswordRequestQuery(
    private val number: String,
    private val code: String,
    private val password: String,
    private val sessionToken: String
) : RequestQuery {

    override val parameters: MutableMap<Parameter, String>
        get() = HashMap<Parameter, String>().apply {
            // The number field is sent under the LOGIN key. The map is rebuilt on each read, so
            // nothing is cached between calls.
            put(Parameter.LOGIN, number)
            put(Parameter.CODE, code)
            put(Parameter.PASSWORD, password)
            put(Parameter.X_APP_SESSION, sessionToken)
        }

    override val requestType: RequestType
        get() = RequestType.POST_CHANGE_PASSWORD
}
