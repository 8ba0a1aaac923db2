/*
 * Keeps the selected position and bar visibility in memory and broadcasts changes to its
 * listeners. The listeners sit in a HashSet, so adding one twice has no effect and the call order
 * is unspecified.
 */
package ru.fenroria.news.lib.core.entity

import java.util.HashSet

class BottomNavigationControllerImpl : BottomNavigationController {
    private var position: Int = 0
    private var listenerSet: HashSet<BottomNavigationController.Listener> = HashSet()
    private var isShown = true

    override fun getPosition(): Int {
        return position
    }

    override fun setPosition(position: Int) {
        this.position = position
        notifyPositionChanged()
    }

    /**
     * Resets the position without notifying listeners, unlike setPosition.
     */
    override fun clearPosition() {
        position = 0
    }

    override fun showBottomNavigationBar(isShown: Boolean) {
        // Visibility events fire only on a real change, and the bar starts out shown.
        if (isShown == this.isShown) {
            return
        }
        this.isShown = isShown
        for (listener in listenerSet) {
            listener.onVisibilityChanged(isShown)
        }
    }

    /**
     * No state is kept, so every call reaches each listener even when the value repeats.
     */
    override fun startListeningKeyboard(isStarted: Boolean) {
        for (listener in listenerSet) {
            listener.onListeningKeyboardAppearance(isStarted)
        }
    }

    override fun setListener(listener: BottomNavigationController.Listener) {
        listenerSet.add(listener)
        // A new listener receives the current visibility at once, so it can match the bar's state.
        listener.onVisibilityChanged(isShown)
    }

    override fun removeListener(listener: BottomNavigationController.Listener) {
        listenerSet.remove(listener)
    }

    private fun notifyPositionChanged() {
        for (listener in listenerSet) {
            listener.notifyPositionChanged(position)
        }
    }
}
