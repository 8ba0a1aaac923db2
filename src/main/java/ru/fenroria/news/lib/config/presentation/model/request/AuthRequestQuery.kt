/*
 * Turns AuthRequestParameters into a POST_AUTH query that carries the username, the password and a
 * fixed app name.
 */
package ru.fenroria.news.lib.config.presentation.model.request

import ru.fenroria.news.lib.config.domain.entity.params.AuthRequestParameters
import ru.fenroria.news.lib.config.domain.entity.request.Parameter
import ru.fenroria.news.lib.config.domain.entity.request.RequestType

internal class AuthRequestQuery(
    private val params: AuthRequestParameters
) : RequestQuery {

    /**
     * A new HashMap is built on every read, so a caller that changes the returned map does not
     * affect later reads.
     */
    override val parameters: MutableMap<Parameter, String>
        get() = HashMap<Parameter, String>().apply {
            put(Parameter.USERNAME, params.username)
            put(Parameter.PASSWORD, params.password)
            put(Parameter.APP_NAME, "nuevo")
        }

    override val requestType: RequestType
        get() = RequestType.POST_AUTH
}
