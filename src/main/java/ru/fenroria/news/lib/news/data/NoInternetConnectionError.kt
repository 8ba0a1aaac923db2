/*
 * Ignores the Long it receives and returns a Maybe that fails with a new
 * NoInternetConnectionException; each call builds a fresh exception and never yields a digest
 * bundle.
 */
package ru.fenroria.news.lib.news.data

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import ru.fenroria.news.lib.core.exception.NoInternetConnectionException
import ru.fenroria.news.lib.news.data.storage.entities.ParsedDigestBundle

internal object NoInternetConnectionError : Function1<Long, MaybeSource<out ParsedDigestBundle>> {
    override fun invoke(t: Long): MaybeSource<out ParsedDigestBundle> {
        return Maybe.error(NoInternetConnectionException())
    }

}
