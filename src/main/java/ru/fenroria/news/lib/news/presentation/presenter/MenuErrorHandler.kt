/*
 * Discards every Throwable it receives, serving as a no-op (Throwable) -> Unit error callback.
 */
package ru.fenroria.news.lib.news.presentation.presenter

@Suppress("EmptyFunctionBlock")
internal object MenuErrorHandler : (Throwable) -> Unit {

	override fun invoke(error: Throwable) {}

}
