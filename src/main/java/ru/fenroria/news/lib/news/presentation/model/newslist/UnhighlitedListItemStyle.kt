/*
 * Ignores the visit timestamp and always paints the text in the normal text color, so visited
 * items look the same as unread ones.
 */
package ru.fenroria.news.lib.news.presentation.model.newslist

import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.fenroria.news.lib.news.R

class UnhighlitedListItemStyle : ListItemStyle {
    override fun applyColorToVisited(textView: TextView, lastVisitedTimeStamp: Long) {
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.text_color))
    }
}
