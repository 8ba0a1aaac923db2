/*
 * Passes digest params only when no forced update is requested; a forced request returns false.
 */
package ru.fenroria.news.lib.news.data

import ru.fenroria.news.lib.news.domain.entities.digest.DigestParams

internal object NotForcedDigestFilter : Function1<DigestParams, Boolean> {
    override fun invoke(params: DigestParams): Boolean {
        return !params.isForcedUpdate
    }

}
