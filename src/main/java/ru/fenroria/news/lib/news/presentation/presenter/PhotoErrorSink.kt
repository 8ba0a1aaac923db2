/*
 * Error handler for storing the photo bundle that drops every error.
 */
package ru.fenroria.news.lib.news.presentation.presenter

internal object PhotoErrorSink : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Errors are ignored
    }
}
