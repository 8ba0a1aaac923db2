/*
 * Turns any Throwable into an empty Maybe of news details; the error is neither inspected nor
 * rethrown, so what follows sees completion without a value.
 */
package ru.fenroria.news.lib.news.data

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import ru.fenroria.news.lib.news.domain.entities.containers.NewsDetailsContainer

internal object EmptyMaybeOnError : Function1<Throwable, MaybeSource<out NewsDetailsContainer>> {
    override fun invoke(t: Throwable): MaybeSource<out NewsDetailsContainer> {
        return Maybe.empty()
    }

}
