/*
 * Binds a section title row: it sets the text, makes the frame open the title's link when one
 * exists, and logs a Top 5 view event when the title matches TOP_5_NAME. getTitle gives callers
 * the title TextView.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.holders.digest

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.fenroria.news.lib.core.analytics.event.InteractionEvent
import ru.fenroria.news.lib.core.analytics.logCustomEvent
import ru.fenroria.news.lib.core.analytics.params.Action
import ru.fenroria.news.lib.core.analytics.params.Block
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.list.TitleItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnSectionClickListener

class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        /**
         * The title must match this exactly, with no trimming or case folding, for the Top 5 view
         * event to be logged.
         */
        const val TOP_5_NAME = "Топ 5"
    }

    fun getTitle() = title

    private val title: TextView = itemView.findViewById(R.id.newsTitle)
    private val titleFrame: FrameLayout = itemView.findViewById(R.id.titleFrame)

    fun bind(
        titleItem: TitleItem,
        onSectionClickListener: OnSectionClickListener
    ) {
        title.text = titleItem.title
        // The click listener is set only when a link exists and is cleared otherwise, so a
        // recycled frame does not keep the previous item's link.
        if (!titleItem.link.isNullOrEmpty())
            titleFrame.setOnClickListener {
                onSectionClickListener.onSectionLinkClicked(titleItem.link)
            }
        else
            titleFrame.setOnClickListener(null)
        // The event is logged on every bind, so binding the same row again, for example after
        // scrolling back, logs it again.
        if (titleItem.title == TOP_5_NAME)
            logCustomEvent(InteractionEvent(Block.Top5, Action.View))
    }

}
