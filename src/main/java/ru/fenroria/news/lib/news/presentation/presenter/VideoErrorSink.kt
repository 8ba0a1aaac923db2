/*
 * Error handler for storing the video bundle that drops every error.
 */
package ru.fenroria.news.lib.news.presentation.presenter

internal object VideoErrorSink : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Errors are ignored
    }
}
