/*
 * Passes details params only when no forced update is requested; a forced request returns false.
 */
package ru.fenroria.news.lib.news.data

import ru.fenroria.news.lib.news.domain.entities.DetailsParams

internal object NotForcedDetailsFilter : Function1<DetailsParams, Boolean> {
    override fun invoke(params: DetailsParams): Boolean {
        return !params.isForcedUpdate
    }

}
