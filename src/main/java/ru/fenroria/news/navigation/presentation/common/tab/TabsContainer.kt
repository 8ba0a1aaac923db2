/*
 * Contract for a tab layout: per-tab positions, a screen-to-position map, an availability check,
 * the reverse lookup, and a position-to-title-resource lookup.
 */
package ru.fenroria.news.navigation.presentation.common.tab

import ru.fenroria.news.navigation.presentation.common.screens.DefaultScreen

interface TabsContainer {
    val newsTabPosition: Int
    val weatherTabPosition: Int
    val profileTabPosition: Int
    val exchangeTabPosition: Int
    val videoTabPosition: Int
    val afishaTabPosition: Int
    fun getPositionForScreen(screen: DefaultScreen): Int
    fun isScreenAvailable(screen: DefaultScreen): Boolean
    fun getScreenForPosition(position: Int): DefaultScreen
    fun getTitleById(id: Int): Int
}
