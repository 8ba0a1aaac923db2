/*
 * Contract for passing shared element position changes to a registered listener, which can later
 * be removed.
 */
package ru.fenroria.news.lib.news.presentation.model

interface SharedElementObserver {

    interface Listener {

        fun onSharedElementChanged(position: Int)

    }

    fun onSharedElementPositionChanged(position: Int)

    fun setListener(listener: Listener)

    fun removeListener(lister: Listener)
}
