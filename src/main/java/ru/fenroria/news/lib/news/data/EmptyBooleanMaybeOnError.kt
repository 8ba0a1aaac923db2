/*
 * Maps any Throwable to an empty Maybe of Boolean, so the error is dropped and the result
 * completes with no value.
 */
package ru.fenroria.news.lib.news.data

import io.reactivex.Maybe
import io.reactivex.MaybeSource

internal object EmptyBooleanMaybeOnError : Function1<Throwable, MaybeSource<out Boolean>> {
    override fun invoke(t: Throwable): MaybeSource<out Boolean> {
        return Maybe.empty()
    }

}
