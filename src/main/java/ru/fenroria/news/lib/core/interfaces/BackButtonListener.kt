package ru.fenroria.news.lib.core.interfaces

/**
 * Returning true stops the press from reaching other listeners.
 */
interface BackButtonListener {
    /**
     * Handles a back button press.
     *
     * @return true - the event is processed, do not notify other listeners,
     * otherwise - false
     */
    fun onBackPressed(): Boolean
}
