/*
 * Joins access data and a session token into a pair, the shape PollTokenTripleMaker takes for
 * adding a device token.
 */
package ru.fenroria.news.lib.news.data.provider

import ru.fenroria.news.lib.authorization.domain.entity.AccessData

internal object PollAccessPairer : (AccessData, String) -> Pair<AccessData, String> {
    override fun invoke(accessData: AccessData, sessionToken: String): Pair<AccessData, String> {
        return accessData to sessionToken
    }
}
