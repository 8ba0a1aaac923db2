/*
 * Declares a contract to store and read an expanded flag for each list position.
 */
package ru.fenroria.news.lib.weather.presentation.ui.interfaces

interface ExpandedStateSaver {
    fun saveExpandedState(isExpanded: Boolean, position: Int)
    fun getExpandedState(position: Int): Boolean
}
