/*
 * Passes a poll result only while its isExpired flag is false, so expired results are dropped.
 */
package ru.fenroria.news.lib.news.data

import ru.fenroria.news.lib.news.domain.entities.details.PollResult

internal object NotExpiredPollFilter : Function1<PollResult, Boolean> {
    override fun invoke(result: PollResult): Boolean {
        return !result.isExpired
    }

}
