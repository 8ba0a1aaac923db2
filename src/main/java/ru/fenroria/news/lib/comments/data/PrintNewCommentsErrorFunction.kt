/*
 * One shared instance; invoking it writes the throwable's stack trace to standard error and
 * changes nothing else.
 */
package ru.fenroria.news.lib.comments.data

/**
 * Prints errors from the new-comments stream; the error still reaches subscribers.
 */
internal class PrintNewCommentsErrorFunction private constructor() : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) = p1.printStackTrace()

    companion object {
        val instance = PrintNewCommentsErrorFunction()
    }
}
