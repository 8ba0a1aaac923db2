/*
 * A two-argument function object that adds a device token to the access/session pair as a Triple.
 */
package ru.fenroria.news.lib.news.data.provider

import ru.fenroria.news.lib.authorization.domain.entity.AccessData

/**
 * Extends an access/session pair with a device token, keeping the pair's order.
 */
internal object UserVoteTokenTripleMaker : (Pair<AccessData, String>, String) -> Triple<AccessData, String, String> {
    override fun invoke(data: Pair<AccessData, String>, deviceToken: String): Triple<AccessData, String, String> {
        // The pair's first and second become the triple's first two slots.
        val (accessData, sessionId) = data
        return Triple(accessData, sessionId, deviceToken)
    }
}
