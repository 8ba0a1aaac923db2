/*
 * Lets a Listener be attached and detached; that Listener is told when a drag starts, ends or is
 * dismissed.
 */
package ru.fenroria.news.lib.core.interfaces

interface DragObserver {
    fun setDragListener(listener: Listener)
    fun removeDragListener(listener: Listener)

    interface Listener {
        fun onDragStarted()
        fun onDragEnded()
        fun onDragDismissed()
    }
}
