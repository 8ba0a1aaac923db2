/*
 * Lets the layout manager ask which adapter positions are sticky headers.
 */
package ru.fenroria.news.lib.core.ui.widget

/**
 * Implemented by an adapter whose header rows stay pinned at the top while their section scrolls.
 */
interface StickyHeaders {
    fun isStickyHeader(position: Int): Boolean
}
