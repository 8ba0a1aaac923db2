/*
 * Converts a hot news item from the socket into a HotNew and stores it, ignoring any item that
 * lacks a type or text.
 */
package ru.fenroria.news.lib.news.data

import ru.fenroria.news.lib.core.websocket.HotNewsData
import ru.fenroria.news.lib.news.data.storage.MenuStorage
import ru.fenroria.news.lib.news.domain.entities.menu.HotNew

internal class HotNewsSaver(private val menuStorage: MenuStorage) {

    fun saveHotNewsData(it: HotNewsData) {
        val type = it.type
        val text = it.text
        if (type == null || text == null)
            return
        // Text is trimmed; missing links become empty strings.
        menuStorage.saveHotNews(HotNew(type, text.trim(), it.url ?: "", it.absoluteUrl ?: ""))
    }
}
