/*
 * Callbacks for taps in the news list; a tapped item reports both its id and its list position.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.listener

interface OnListItemClickListener {

    fun onListItemClicked(id: Long, position: Int)

    fun onThemeClicked(id: Long, title: String)

    fun onRubricClicked(id: Long, title: String)

    fun onCommentsIconClicked(itemId: Long)

}
