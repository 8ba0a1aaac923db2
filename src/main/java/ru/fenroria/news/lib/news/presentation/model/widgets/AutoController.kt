/*
 * Deprecated contract for loading auto items and telling one listener either to show them or to
 * hide the block.
 */
package ru.fenroria.news.lib.news.presentation.model.widgets

import ru.fenroria.news.lib.news.domain.entities.AutoItem

@Deprecated("Не используем более")
interface AutoController {
    fun load()

    fun onDestroy()

    fun setListener(listener: Listener)

    fun removeListener(listener: Listener)

    interface Listener {
        fun showAutoData(list: List<AutoItem>)

        fun hideBlock()
    }
}
