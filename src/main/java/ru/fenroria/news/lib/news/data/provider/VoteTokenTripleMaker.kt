/*
 * Appends a device token to an access-and-session pair, giving the access, session, device triple
 * that UserVoteRequestBuilder reads.
 */
package ru.fenroria.news.lib.news.data.provider

import ru.fenroria.news.lib.authorization.domain.entity.AccessData

internal object VoteTokenTripleMaker : (Pair<AccessData, String>, String) -> Triple<AccessData, String, String> {
    override fun invoke(data: Pair<AccessData, String>, deviceToken: String): Triple<AccessData, String, String> {
        return Triple(data.first, data.second, deviceToken)
    }
}
