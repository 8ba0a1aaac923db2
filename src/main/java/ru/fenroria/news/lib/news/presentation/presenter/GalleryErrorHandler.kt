/*
 * Discards every Throwable it receives, serving as a no-op (Throwable) -> Unit error callback.
 */
package ru.fenroria.news.lib.news.presentation.presenter

@Suppress("EmptyFunctionBlock")
internal object GalleryErrorHandler : (Throwable) -> Unit {

	override fun invoke(error: Throwable) {}
}
