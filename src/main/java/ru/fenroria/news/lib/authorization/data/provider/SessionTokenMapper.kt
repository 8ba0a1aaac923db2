/*
 * Converts a session response to a SessionToken for the map step in getSessionToken.
 */
package ru.fenroria.news.lib.authorization.data.provider

import ru.fenroria.news.lib.authorization.data.response.SessionResponse
import ru.fenroria.news.lib.authorization.data.response.toSessionToken
import ru.fenroria.news.lib.authorization.domain.entity.SessionToken

internal object SessionTokenMapper : (SessionResponse) -> SessionToken {

    override fun invoke(sessionResponse: SessionResponse): SessionToken {
        // A null conversion throws IllegalStateException, which Single.map turns into an error
        // signal.
        return sessionResponse.toSessionToken() ?: error("No session key in the response")
    }

}
