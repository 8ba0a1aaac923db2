/*
 * Error callback for the weather update that ignores every throwable it receives.
 */
package ru.fenroria.news.lib.weather.presentation.presenter

import kotlin.Unit

internal object LoadUpdateErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {}
}
