/*
 * Success callback that discards the emitted count; shared through one instance.
 */
package ru.fenroria.news.lib.comments.data

internal class IgnoreCountFunction private constructor() : (Int) -> Unit {
    override fun invoke(p1: Int) {}

    companion object {
        val instance = IgnoreCountFunction()
    }
}
