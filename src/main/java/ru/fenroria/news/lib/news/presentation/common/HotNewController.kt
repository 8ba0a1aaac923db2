/*
 * Contract for keeping one hot news item and telling a registered listener whether it loaded or
 * failed.
 */
package ru.fenroria.news.lib.news.presentation.common

import ru.fenroria.news.lib.news.domain.entities.menu.HotNew

interface HotNewController {

    interface HotNewListener {
        fun onLoadFailed()
        fun onHotNewLoaded(hotNew: HotNew)
    }

    fun setHotNew(new: HotNew?)

    fun addListener(listener: HotNewListener)
    fun removeListener(listener: HotNewListener)
}
