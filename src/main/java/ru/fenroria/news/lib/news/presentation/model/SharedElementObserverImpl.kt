/*
 * Keeps at most one listener and forwards each position change to it; while no listener is set,
 * changes are dropped.
 */
package ru.fenroria.news.lib.news.presentation.model

class SharedElementObserverImpl : SharedElementObserver {

    var sharedElementListener: SharedElementObserver.Listener? = null

    override fun onSharedElementPositionChanged(position: Int) {
        sharedElementListener?.onSharedElementChanged(position)
    }

    override fun setListener(listener: SharedElementObserver.Listener) {
        sharedElementListener = listener
    }

    override fun removeListener(lister: SharedElementObserver.Listener) {
        // Only the listener currently held is cleared, so removing an older one after a newer was
        // set leaves the newer in place.
        if (lister == sharedElementListener) {
            sharedElementListener = null
        }
    }
}
