/*
 * Error callback for offer loading that ignores every Throwable.
 */
package ru.fenroria.news.lib.exchange.presentation.presenter

internal object NoOpOffersErrorHandler: (Throwable) -> Unit {
    override fun invoke(e: Throwable) {

    }
}
