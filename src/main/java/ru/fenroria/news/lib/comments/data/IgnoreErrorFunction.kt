/*
 * Error callback that swallows the throwable, used for fire-and-forget answer deletion.
 */
package ru.fenroria.news.lib.comments.data

internal class IgnoreErrorFunction private constructor() : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {}

    companion object {
        val instance = IgnoreErrorFunction()
    }
}
