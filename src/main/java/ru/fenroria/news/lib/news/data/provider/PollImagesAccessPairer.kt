/*
 * A stateless two-argument function object, shared as one instance, that joins access data and a
 * session token into one Pair.
 */
package ru.fenroria.news.lib.news.data.provider

import ru.fenroria.news.lib.authorization.domain.entity.AccessData

/**
 * Pairs access data with a session token so both can flow into the next step.
 */
internal object PollImagesAccessPairer : (AccessData, String) -> Pair<AccessData, String> {
    override fun invoke(accessData: AccessData, sessionToken: String): Pair<AccessData, String> {
        return accessData to sessionToken
    }
}
