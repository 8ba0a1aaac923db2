/*
 * Error callback for saving a selected city that ignores every throwable.
 */
package ru.fenroria.news.lib.weather.presentation.presenter

import kotlin.Unit

internal object TabSelectedErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {}
}
