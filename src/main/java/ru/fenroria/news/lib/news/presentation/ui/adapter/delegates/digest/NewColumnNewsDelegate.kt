/*
 * Shows ColumnNewsItem entries, plain or wrapped in LayoutNewsItem, as a title row with a view
 * count, a commercial label, a comment count and a divider. onBindViewHolder unwraps the entry and
 * applies the wrapper's layout params. It then passes the article data and a last-entry flag to
 * bindNews. The holder is an inner class so its click handler can reach the delegate's listener. A
 * click logs analytics, forwards the article id and marks the title as read.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.core.analytics.event.TransitionToDetailsEvent
import ru.fenroria.news.lib.core.analytics.logCustomEvent
import ru.fenroria.news.lib.core.analytics.params.From
import ru.fenroria.news.lib.core.utils.hideView
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.core.utils.setTextViewHTML
import ru.fenroria.news.lib.core.utils.visible
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.NewsDetails
import ru.fenroria.news.lib.news.domain.entities.list.ColumnNewsItem
import ru.fenroria.news.lib.news.presentation.model.digest.LayoutNewsItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnSectionClickListener
import ru.fenroria.news.lib.news.presentation.utils.handleComments
import ru.fenroria.news.lib.news.presentation.utils.setTitleColor

class NewColumnNewsDelegate(
    private val onSectionClickListener: OnSectionClickListener,
) : AdapterDelegate<List<Any>>() {
    override fun isForViewType(
        items: List<Any>,
        position: Int,
    ): Boolean {
        if (items[position] is LayoutNewsItem && (items[position] as LayoutNewsItem).item is ColumnNewsItem) {
            return true
        }
        return items[position] is ColumnNewsItem
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        holder as NewColumnViewHolder
        val listItem = items[position]
        val item =
            when (listItem) {
                is LayoutNewsItem -> {
                    // Section layout params reach the row only for wrapped entries, before the
                    // article data is bound.
                    listItem.sectionLayoutParams.applyParamsTo(holder.itemView)
                    listItem.item as ColumnNewsItem
                }

                else -> listItem as ColumnNewsItem
            }
        // isLast compares the entry, wrapper included, with the list's final element by equality;
        // for example, in a three-entry list the entry at position 2 is last and its divider is
        // hidden.
        holder.bindNews(item.articleData, items.lastOrNull() == listItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = NewColumnViewHolder(parent.inflate(R.layout.new_list_column_news))

    private inner class NewColumnViewHolder(
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView) {
        private val titleView = itemView.findViewById<TextView>(R.id.title)
        private val viewsView = itemView.findViewById<TextView>(R.id.views)
        private val commentsView = itemView.findViewById<TextView>(R.id.comments)
        private val commentsIconView = itemView.findViewById<ImageView>(R.id.commentsIcon)
        private val dividerView = itemView.findViewById<View>(R.id.divider)
        private val commercialLabelView = itemView.findViewById<View>(R.id.commercialLabel)
        private val commentsGroup = itemView.findViewById<Group>(R.id.groupCommentsView)
        private val textColor = ContextCompat.getColor(itemView.context, R.color.text_color)
        private val readMarkColor = ContextCompat.getColor(itemView.context, R.color.read_mark_text_color)

        fun bindNews(
            newsData: NewsDetails,
            isLast: Boolean,
        ) {
            // The title is set as HTML first, then setTitleColor chooses between the normal and
            // read-mark colors based on newsData.
            setTextViewHTML(titleView, newsData.title, null)
            titleView.setTitleColor(newsData, textColor, readMarkColor)
            // The comments group is hidden on every bind; the comment count is shown through the
            // separate views passed to handleComments below.
            commentsGroup.hideView()
            // The listener captures this bind's newsData, so a rebind with other data replaces it.
            // A click logs a digest transition, passes the article id, and turns the title to the
            // read-mark color without waiting for a rebind.
            itemView.setOnClickListener {
                logCustomEvent(TransitionToDetailsEvent(From.Digest))
                onSectionClickListener.onListItemClicked(newsData.id)
                titleView.setTextColor(ContextCompat.getColor(itemView.context, R.color.read_mark_text_color))
            }
            viewsView.text = newsData.viewsCount.toString()
            commercialLabelView.visible(newsData.hasMainPhotoCommercialLabel)
            handleComments(commentsView, commentsIconView, newsData.commentsCount, itemView.context)
            // The divider is set explicitly in both cases because holders are reused; a holder
            // that last showed the final row would otherwise keep its divider hidden.
            if (isLast) {
                dividerView.hideView()
            } else {
                dividerView.visible(true)
            }
        }
    }
}
