/*
 * Shows column news rows in a delegate-based RecyclerView adapter, accepting either a bare
 * ColumnNewsItem or one wrapped in a LayoutNewsItem. isForViewType accepts both shapes.
 * onBindViewHolder unwraps the wrapper, applies the wrapper's section layout params to the row
 * view, and passes the article data to the holder. The holder looks up its views and two text
 * colours once, when it is created. After that, bind fills the title, the views counter and the
 * comments, and sets a click that logs analytics, passes the news id to the section listener and
 * greys the title.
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
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.NewsDetails
import ru.fenroria.news.lib.news.domain.entities.list.ColumnNewsItem
import ru.fenroria.news.lib.news.presentation.model.digest.LayoutNewsItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnSectionClickListener
import ru.fenroria.news.lib.news.presentation.utils.handleComments
import ru.fenroria.news.lib.news.presentation.utils.setTitleColor

internal class ColumnNewsDelegate(private val onSectionClickListener: OnSectionClickListener) :
    AdapterDelegate<List<Any>>() {

    /**
     * The wrapped case is checked by the type of its inner item. For example, a LayoutNewsItem
     * holding an ArticleItem returns false here and is left to other delegates.
     */
    override fun isForViewType(items: List<Any>, position: Int) =
        (items[position] is LayoutNewsItem && (items[position] as LayoutNewsItem).item is ColumnNewsItem) || items[position] is ColumnNewsItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ColumnNewsHolder(parent.inflate(R.layout.list_column_news))

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // The cast holds because this delegate only binds holders made by its own
        // onCreateViewHolder. Payloads are ignored, so a partial update repeats the full bind.
        val newsHolder = holder as ColumnNewsHolder
        val item = if (items[position] is LayoutNewsItem) {
            val layoutNewsItem = items[position] as LayoutNewsItem
            val column = layoutNewsItem.item as ColumnNewsItem
            // Only wrapped items get section layout params. A bare ColumnNewsItem leaves the row's
            // params as this delegate found them.
            layoutNewsItem.sectionLayoutParams.applyParamsTo(newsHolder.itemView)
            column
        } else items[position] as ColumnNewsItem
        newsHolder.bind(item.articleData)
    }

    private inner class ColumnNewsHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val title: TextView = itemView.findViewById(R.id.title)
        private val views: TextView = itemView.findViewById(R.id.views)
        private val comments: TextView = itemView.findViewById(R.id.comments)
        private val commentsIcon: ImageView = itemView.findViewById(R.id.commentsIcon)
        private val commentsGroup: Group = itemView.findViewById(R.id.groupCommentsView)
        /**
         * Both colours are resolved once for each holder and reused by every bind, so each new
         * item needs no resource lookup.
         */
        private val defaultTextColor = ContextCompat.getColor(itemView.context, R.color.text_color)
        private val readMarkTextColor =
            ContextCompat.getColor(itemView.context, R.color.read_mark_text_color)

        fun bind(newsData: NewsDetails) {
            setTextViewHTML(title, newsData.title, null)
            title.setTitleColor(
                newsData,
                defaultTextColor,
                readMarkTextColor
            )
            // The comments group is hidden on every bind, whatever commentsCount is, before the
            // counters are filled.
            commentsGroup.hideView()
            // The listener is replaced on each bind, and its closure captures newsData. A recycled
            // holder therefore always reports the id of the item it currently shows.
            itemView.setOnClickListener {
                logCustomEvent(TransitionToDetailsEvent(From.Digest))
                onSectionClickListener.onListItemClicked(newsData.id)
                // The title is recoloured at once, so the row looks read without a rebind. On the
                // next bind, setTitleColor decides the colour from newsData again.
                title.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.read_mark_text_color
                    )
                )
            }
            views.text = newsData.viewsCount.toString()
            handleComments(
                comments,
                commentsIcon,
                newsData.commentsCount,
                itemView.context
            )
        }
    }
}
