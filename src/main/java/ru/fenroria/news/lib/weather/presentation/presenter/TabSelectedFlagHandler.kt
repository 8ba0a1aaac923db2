/*
 * Success callback for saving a selected city that ignores the result flag.
 */
package ru.fenroria.news.lib.weather.presentation.presenter

import kotlin.Unit

internal object TabSelectedFlagHandler : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {}
}
