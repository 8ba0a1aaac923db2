/*
 * Callback for a clicked link, which it receives as a plain string.
 */
package ru.fenroria.news.lib.core.utils

interface OnLinkClickListener {
    fun onLinkClicked(link: String)
}
