/*
 * Turns any error into an empty Maybe, so a failed cache read falls through to the next source;
 * one shared instance is used.
 */
package ru.fenroria.news.lib.news.data

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import ru.fenroria.news.lib.news.domain.entities.menu.OverflowMenuContainer

class EmptyOnErrorMapper {
    companion object {
        val instance = EmptyOnErrorMapper()
    }

    operator fun invoke(it: Throwable): MaybeSource<out OverflowMenuContainer> = Maybe.empty()
}
