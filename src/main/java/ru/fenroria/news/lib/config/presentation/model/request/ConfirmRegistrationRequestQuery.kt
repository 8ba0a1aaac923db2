/*
 * Turns ConfirmRegistrationRequestParameters into a PATCH_CONFIRM query that pairs the login with
 * the code and the session value.
 */
package ru.fenroria.news.lib.config.presentation.model.request

import ru.fenroria.news.lib.config.domain.entity.params.ConfirmRegistrationRequestParameters
import ru.fenroria.news.lib.config.domain.entity.request.Parameter
import ru.fenroria.news.lib.config.domain.entity.request.RequestType

internal class ConfirmRegistrationRequestQuery(
    private val params: ConfirmRegistrationRequestParameters
) : RequestQuery {

    override val parameters: MutableMap<Parameter, String>
        get() = HashMap<Parameter, String>().apply {
            // The username field goes under the LOGIN key, not USERNAME as in the auth query. All
            // three keys are always present.
            put(Parameter.LOGIN, params.username)
            put(Parameter.CODE, params.code)
            put(Parameter.X_APP_SESSION, params.xAppSession)
        }

    override val requestType: RequestType
        get() = RequestType.PATCH_CONFIRM
}
