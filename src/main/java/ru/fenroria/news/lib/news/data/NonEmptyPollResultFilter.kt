/*
 * Passes a poll result only when its isEmpty flag is false; it applies the same test as
 * PollResultNotEmptyCheck.
 */
package ru.fenroria.news.lib.news.data

import ru.fenroria.news.lib.news.domain.entities.details.PollResult

internal object NonEmptyPollResultFilter : Function1<PollResult, Boolean> {
    override fun invoke(result: PollResult): Boolean {
        return !result.isEmpty
    }

}
