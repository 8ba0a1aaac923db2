/*
 * Error callback that ignores every Throwable passed to it.
 */
package ru.fenroria.news.lib.exchange.presentation.presenter

internal object NoOpErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {

    }
}
