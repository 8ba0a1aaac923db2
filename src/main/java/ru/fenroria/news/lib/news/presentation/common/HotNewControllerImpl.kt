/*
 * Caches the latest hot news item for a single listener and replays it to a listener added
 * afterwards. Unlike the feed controller, a null item clears the cache before it reports failure.
 */
package ru.fenroria.news.lib.news.presentation.common

import ru.fenroria.news.lib.news.domain.entities.menu.HotNew

class HotNewControllerImpl : HotNewController {

    private var hotNew: HotNew? = null
    private var listener: HotNewController.HotNewListener? = null


    override fun addListener(listener: HotNewController.HotNewListener) {
        this.listener = listener
        hotNew?.let { listener.onHotNewLoaded(it) }
    }

    override fun removeListener(listener: HotNewController.HotNewListener) {
        if (this.listener == listener) {
            this.listener = null

        }
    }

    override fun setHotNew(new: HotNew?) {
        if (new != null) {
            this.hotNew = new
            listener?.onHotNewLoaded(new)
        } else {
            // Because the cache is cleared, a listener added after a failure receives nothing at
            // all.
            hotNew = null
            listener?.onLoadFailed()
        }
    }

}
