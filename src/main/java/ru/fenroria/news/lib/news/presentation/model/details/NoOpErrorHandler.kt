/*
 * Error consumer that discards every throwable, so failed subscriptions show nothing.
 */
package ru.fenroria.news.lib.news.presentation.model.details

internal object NoOpErrorHandler : (Throwable) -> Unit{
    override fun invoke(error: Throwable) {}
}
