/*
 * Lets callers choose how a list item's text is colored from its last-visit timestamp.
 */
package ru.fenroria.news.lib.news.presentation.model.newslist

import android.widget.TextView

interface ListItemStyle {
    fun applyColorToVisited(textView: TextView, lastVisitedTimeStamp: Long)
}
