/*
 * Provides one shared error callback for hot news streams that takes a Throwable and returns
 * nothing.
 */
package ru.fenroria.news.lib.news.data

import ru.fenroria.news.lib.news.domain.entities.menu.HotNew

internal class HotNewsErrorHandler {
    companion object {
        val instance = HotNewsErrorHandler()
    }

    operator fun invoke(it: Throwable) {
        HotNew("", "", "", "")
    }
}
