/*
 * Error handler for the migration lookup that drops every error.
 */
package ru.fenroria.news.lib.news.presentation.presenter

internal object MigrationErrorSink : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Errors are ignored
    }
}
