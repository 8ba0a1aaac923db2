/*
 * Error callback for the weather load that ignores every throwable it receives.
 */
package ru.fenroria.news.lib.weather.presentation.presenter

import kotlin.Unit

internal object LoadDataErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {}
}
