/*
 * Colors a title with the read-mark color once the item has a visit timestamp, and with the normal
 * text color otherwise.
 */
package ru.fenroria.news.lib.news.presentation.model.newslist

import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.fenroria.news.lib.news.R

class NewsListItemStyle : ListItemStyle {
    override fun applyColorToVisited(textView: TextView, lastVisitedTimeStamp: Long) {
        // Any positive timestamp counts as visited; zero or a negative value keeps the normal
        // color.
        if (lastVisitedTimeStamp > 0) {
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.read_mark_text_color))
        } else {
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.text_color))
        }
    }
}
