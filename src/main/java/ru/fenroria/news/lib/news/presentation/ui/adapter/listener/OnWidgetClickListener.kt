/*
 * A single callback that reports the link of a tapped widget.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.listener

interface OnWidgetClickListener {

    fun onLinkClicked(link: String)
}
