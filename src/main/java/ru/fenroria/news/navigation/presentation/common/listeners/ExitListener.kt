/*
 * Single-method callback; implementers put their exit handling in onExit.
 */
package ru.fenroria.news.navigation.presentation.common.listeners

interface ExitListener {
    fun onExit()
}
