/*
 * Returns true when the poll result is not empty; it applies the same test as
 * NonEmptyPollResultFilter.
 */
package ru.fenroria.news.lib.news.data

import ru.fenroria.news.lib.news.domain.entities.details.PollResult

internal object PollResultNotEmptyCheck : Function1<PollResult, Boolean> {
    override fun invoke(pollResult: PollResult): Boolean {
        return !pollResult.isEmpty
    }

}
