/*
 * Contract for a shared holder of the bottom navigation position and bar visibility. It pushes
 * position, visibility and keyboard-listening changes to registered Listener objects.
 */
package ru.fenroria.news.lib.core.entity

interface BottomNavigationController
{

    fun getPosition(): Int

    fun setPosition(position: Int)

    fun clearPosition()

    fun showBottomNavigationBar(isShown: Boolean)

    fun startListeningKeyboard(isStarted: Boolean)

    fun setListener(listener: Listener)

    fun removeListener(listener: Listener)

    interface Listener
    {

        fun notifyPositionChanged(position: Int)

        fun onVisibilityChanged(isShown: Boolean)

        fun onListeningKeyboardAppearance(isStarted: Boolean)
    }
}
