/*
 * Error handler for storing the stories bundle that drops every error.
 */
package ru.fenroria.news.lib.news.presentation.presenter

internal object StoriesErrorSink : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Errors are ignored
    }
}
