/*
 * Renders news list rows in a RecyclerView through an AdapterDelegate, accepting either a bare
 * ListNewsItem or a LayoutNewsItem that wraps one. isForViewType claims the position,
 * onCreateViewHolder inflates list_item_news, and onBindViewHolder unwraps the entry, applies any
 * section layout params to the row, then calls ViewHolder.bind. bind fills the title, comment and
 * view counts, shows a rank only for TrendingListNewsItem, and loads the picture with a crop and
 * placeholder chosen by the delegate's Shape. It also installs click handlers that notify
 * OnSectionClickListener and recolor the title as read.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest

import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.fenroria.news.lib.core.analytics.logCustomEvent
import ru.fenroria.news.lib.core.analytics.event.DepthClickEvent
import ru.fenroria.news.lib.core.analytics.event.InteractionEvent
import ru.fenroria.news.lib.core.analytics.event.TransitionToDetailsEvent
import ru.fenroria.news.lib.core.analytics.params.Action
import ru.fenroria.news.lib.core.analytics.params.Block
import ru.fenroria.news.lib.core.analytics.params.From
import ru.fenroria.news.lib.core.entity.UrlContainer
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.core.utils.parseImageUrl
import ru.fenroria.news.lib.core.utils.removeTags
import ru.fenroria.news.lib.core.utils.setTextViewHTML
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.details.Trend
import ru.fenroria.news.lib.news.domain.entities.list.ListNewsItem
import ru.fenroria.news.lib.news.domain.entities.list.TrendingListNewsItem
import ru.fenroria.news.lib.news.presentation.model.digest.LayoutNewsItem
import ru.fenroria.news.lib.news.presentation.model.digest.Shape
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnSectionClickListener
import ru.fenroria.news.lib.news.presentation.utils.handleComments
import ru.fenroria.news.lib.news.presentation.utils.setTitleColor

/**
 * shape defaults to CIRCLE and is passed to every bind call, so one delegate instance draws all of
 * its rows in the same image style.
 */
class NewsItemDelegate(
        private val shape: Shape = Shape.CIRCLE,
        private val onSectionClickListener: OnSectionClickListener
) : AdapterDelegate<List<Any>>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val image: ImageView = itemView.findViewById(R.id.image)
        val title: TextView = itemView.findViewById(R.id.title)
        val positionView: TextView = itemView.findViewById(R.id.position)
        val comments: TextView = itemView.findViewById(R.id.comments)
        val discuss: TextView = itemView.findViewById(R.id.discuss)
        val commentsIcon: ImageView = itemView.findViewById(R.id.commentsIcon)
        val views: TextView = itemView.findViewById(R.id.views)
        private val commentsLayout: LinearLayout = itemView.findViewById(R.id.comments_layout)
        val viewsIcon: ImageView = itemView.findViewById(R.id.viewsIcon)

        /**
         * Both colors are resolved once per holder and handed to setTitleColor on each bind,
         * rather than being looked up again per item.
         */
        val textColor: Int = ContextCompat.getColor(itemView.context,
                R.color.text_color)
        private val textReadColor: Int = ContextCompat.getColor(itemView.context,
                R.color.read_mark_text_color)

        /**
         * Glide.with(itemView) ties the request to the view's lifecycle, and into(image) replaces
         * any earlier request still pending on this recycled ImageView.
         */
        private fun loadImage(mainImageUrl: String, options: RequestOptions) {
            Glide.with(itemView)
                    .load(Uri.parse(mainImageUrl))
                    .apply(options)
                    .into(image)
        }

        fun bind(listNewsItem: ListNewsItem, shape: Shape) {
            with(listNewsItem) {
                with(newsData) {
                    setTitleText(listNewsItem)
                    handleComments(comments, commentsIcon, commentsCount, itemView.context, discuss, isCommentsAllowed = isCommentsAllowed)
                }
                views.text = newsData.viewsCount.toString()
            }
            // Holders are recycled, so the else branch must hide the rank; otherwise a row that
            // once showed a trending item would keep its stale position number.
            val isTrending = listNewsItem is TrendingListNewsItem
            if (isTrending) {
                positionView.visibility = View.VISIBLE
                positionView.text = listNewsItem.position.toString()
            } else {
                positionView.visibility = View.GONE
            }
            // RECTANGLE uses a flat background_middle color placeholder with centerCrop, while
            // CIRCLE uses the round placeholder drawable with circleCrop; both disable animation
            // and use automatic disk caching.
            val options = when (shape) {
                Shape.RECTANGLE -> RequestOptions()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .placeholder(ColorDrawable(ContextCompat.getColor(itemView.context,
                                R.color.background_middle)))
                        .centerCrop()
                Shape.CIRCLE -> RequestOptions()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .placeholder(ContextCompat.getDrawable(itemView.context,
                                R.drawable.placeholder_round))
                        .circleCrop()
            }

            // Trending items are shown without a picture
            val mainImageUrl = if (isTrending)
                ""
            else parseImageUrl(UrlContainer(listNewsItem.newsData.mainPhoto?.imageUrl
                    ?: "", requiredWidth = 400))

            // The load is issued on every bind regardless of item type, so each bind starts a new
            // request on the same ImageView.
            loadImage(mainImageUrl, options)

            // Listeners are reassigned on each bind, so a recycled view never reports the previous
            // item's id. Analytics are logged only for trending items, and the title switches to
            // the read color at once instead of waiting for a rebind.
            itemView.setOnClickListener {
                if (listNewsItem is TrendingListNewsItem) {
                    logEvents(listNewsItem.position)
                }

                onSectionClickListener.onListItemClicked(listNewsItem.newsData.id)
                title.setTextColor(ContextCompat.getColor(itemView.context, R.color.read_mark_text_color))
            }

            // Taps on the comments area go to onCommentsIconClicked instead of onListItemClicked
            // and log no analytics, but they still mark the title as read.
            commentsLayout.setOnClickListener {
                onSectionClickListener.onCommentsIconClicked(listNewsItem.newsData.id)
                title.setTextColor(ContextCompat.getColor(itemView.context, R.color.read_mark_text_color))
            }
        }

        /**
         * All three events are tagged as the Top5 block; position is the item's own rank field,
         * not the adapter position.
         */
        private fun logEvents(position: Int) {
            val params = From.Top5

            logCustomEvent(DepthClickEvent(params, position))
            logCustomEvent(InteractionEvent(Block.Top5, Action.Click))
            logCustomEvent(TransitionToDetailsEvent(params))
        }

        /**
         * Trending titles are set as plain text with tags stripped, while other titles go through
         * setTextViewHTML; the read or unread color is applied after either branch.
         */
        private fun setTitleText(listNewsItem: ListNewsItem) {
            with(listNewsItem.newsData) {
                val titleText = title
                if (listNewsItem is TrendingListNewsItem) {
                    setTrendingTitle(titleText, trend)
                } else {
                    setTextViewHTML(this@ViewHolder.title, title, null)
                }
                this@ViewHolder.title.setTitleColor(this, textColor, textReadColor)
            }
        }

        private fun setTrendingTitle(text: String, trend: Trend) {
            title.text = removeTags(text)
        }
    }

    override fun onBindViewHolder(
            items: List<Any>,
            position: Int,
            holder: RecyclerView.ViewHolder,
            payloads: MutableList<Any>
    ) {
        // The cast relies on onCreateViewHolder always producing this ViewHolder class.
        with(holder as ViewHolder) {
            // The unwrapping mirrors isForViewType: a LayoutNewsItem gets its section layout
            // params applied to itemView before binding, while a bare item leaves itemView's
            // current params unchanged.
            val item: ListNewsItem = items[position].let { item ->
                var listNewsItem: ListNewsItem
                if (item is LayoutNewsItem) {
                    listNewsItem = item.item as ListNewsItem
                    item.sectionLayoutParams.applyParamsTo(itemView)
                } else {
                    listNewsItem = item as ListNewsItem
                }
                listNewsItem
            }
            bind(item, shape)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(parent.inflate(R.layout.list_item_news))
    }

    /**
     * Must accept exactly the forms that onBindViewHolder unwraps, because any other type at this
     * position would make the casts there throw ClassCastException.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return (items[position] is LayoutNewsItem
                && (items[position] as LayoutNewsItem).item is ListNewsItem)
                || items[position] is ListNewsItem
    }
}
