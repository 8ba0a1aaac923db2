/*
 * Replaces any Throwable with a Single that emits false, so a failure reads the same as a negative
 * answer.
 */
package ru.fenroria.news.lib.news.data

import io.reactivex.Single
import io.reactivex.SingleSource

internal object FalseSingleOnError : Function1<Throwable, SingleSource<out Boolean>> {
    override fun invoke(t: Throwable): SingleSource<out Boolean> {
        return Single.just(false)
    }

}
