/*
 * Error callback that prints the throwable's stack trace; one shared instance.
 */
package ru.fenroria.news.lib.comments.data

internal class PrintErrorFunction private constructor() : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) = p1.printStackTrace()

    companion object {
        val instance = PrintErrorFunction()
    }
}
