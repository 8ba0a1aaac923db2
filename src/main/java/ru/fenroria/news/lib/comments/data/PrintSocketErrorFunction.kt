/*
 * The private constructor leaves instance as the only object; invoking it writes the stack trace
 * to standard error.
 */
package ru.fenroria.news.lib.comments.data

/**
 * Prints errors from the socket subscription in the init block.
 */
internal class PrintSocketErrorFunction private constructor() : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) = p1.printStackTrace()

    companion object {
        val instance = PrintSocketErrorFunction()
    }
}
