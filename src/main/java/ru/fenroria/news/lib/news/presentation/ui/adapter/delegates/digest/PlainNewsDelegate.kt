/*
 * Renders plain news rows in a RecyclerView digest list, accepting either a bare PlainNewsItem or
 * one wrapped in a LayoutNewsItem. The delegate picks matching items, unwraps them, applies any
 * section layout params, then hands the news data to its ViewHolder. The ViewHolder fills title,
 * date, counters and photo, switching to a compact layout when the region id equals FONTANKA. Its
 * click handlers log analytics events, forward the news id to the shared OnSectionClickListener
 * and recolor the title with the read-mark color.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.fenroria.news.lib.core.FONTANKA
import ru.fenroria.news.lib.core.analytics.logCustomEvent
import ru.fenroria.news.lib.core.analytics.event.DepthClickEvent
import ru.fenroria.news.lib.core.analytics.event.InteractionEvent
import ru.fenroria.news.lib.core.analytics.event.TransitionToDetailsEvent
import ru.fenroria.news.lib.core.analytics.params.Action
import ru.fenroria.news.lib.core.analytics.params.From
import ru.fenroria.news.lib.core.entity.UrlContainer
import ru.fenroria.news.lib.core.utils.px
import ru.fenroria.news.lib.core.utils.formatDate
import ru.fenroria.news.lib.core.utils.detailsDateFormat
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.core.utils.hideView
import ru.fenroria.news.lib.core.utils.showView
import ru.fenroria.news.lib.core.utils.visible
import ru.fenroria.news.lib.core.utils.parseImageUrl
import ru.fenroria.news.lib.core.utils.setTextViewHTML
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.NewsDetails
import ru.fenroria.news.lib.news.domain.entities.list.PlainNewsItem
import ru.fenroria.news.lib.news.presentation.model.digest.LayoutNewsItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnSectionClickListener
import ru.fenroria.news.lib.news.presentation.utils.setTitleColor
import ru.fenroria.news.lib.news.presentation.utils.handleComments

/**
 * Region id, padding callback, Glide manager and click listener are fixed per delegate and shared
 * by every row it binds.
 */
class PlainNewsDelegate(
    private val onSectionClickListener: OnSectionClickListener,
    private val shouldHaveExtraPadding: (Int) -> Boolean,
    private val glide: RequestManager,
    private val currentRegionId: Int
) : AdapterDelegate<List<Any>>()
{
    //region AdapterDelegate overrides
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
    {
        // Each holder gets the same listener and Glide manager, so image loads are tied to that
        // RequestManager's lifecycle.
        return ViewHolder(parent.inflate(R.layout.list_item_plain_news), onSectionClickListener, glide)
    }

    /**
     * Matches both shapes: a LayoutNewsItem wrapping a PlainNewsItem, or a bare PlainNewsItem; a
     * LayoutNewsItem wrapping any other type fails both checks and returns false.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean =
            (items[position] as? LayoutNewsItem)?.item is PlainNewsItem
            || items[position] is PlainNewsItem

    /**
     * Payloads are ignored, so every bind redraws the whole row.
     */
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>)
    {
        val viewHolder = holder as ViewHolder
        var item: PlainNewsItem
        // The casts here never fail while isForViewType has accepted this position, because both
        // branches mirror its two accepted shapes.
        items[position].let {
            if (it is LayoutNewsItem)
            {
                item = it.item as PlainNewsItem
                // Section layout params only exist on wrapped items; bare items keep whatever
                // params the recycled view already had.
                it.sectionLayoutParams.applyParamsTo(viewHolder.itemView)
            }
            else
            {
                item = it as PlainNewsItem
            }
        }

        // Extra padding is decided per adapter position by the injected callback, not stored on
        // the item.
        viewHolder.bind(
            item.newsData,
            shouldHaveExtraPadding(position),
            currentRegionId,
            item.itemNumberOfPlainNewsItem
        )
    }
    //endregion

    class ViewHolder(
        itemView: View,
        val onSectionClickListener: OnSectionClickListener,
        val glide: RequestManager
    ) : RecyclerView.ViewHolder(itemView)
    {
        //region Views
        val title: TextView = itemView.findViewById(R.id.title)
        val date: TextView = itemView.findViewById(R.id.date)
        val comments: TextView = itemView.findViewById(R.id.comments)
        val discuss: TextView = itemView.findViewById(R.id.discuss)
        val commentsIcon: ImageView = itemView.findViewById(R.id.commentsIcon)
        val viewsIcon: ImageView = itemView.findViewById(R.id.viewsIcon)
        val photo: ImageView = itemView.findViewById(R.id.photo)
        val commercialLabel: ImageView = itemView.findViewById(R.id.commercial_label)
        val views: TextView = itemView.findViewById(R.id.views)
        private val commentsLayout: LinearLayout = itemView.findViewById(R.id.comments_layout)
        //endregion

        val textColor = ContextCompat.getColor(itemView.context, R.color.text_color)
        /**
         * Both colors are resolved once per holder at construction and reused on every bind.
         */
        private val textReadColor = ContextCompat.getColor(itemView.context, R.color.read_mark_text_color)

        private fun loadImage(mainImageUrl: String)
        {
            // Placeholder shows while loading; CenterCrop runs before RoundedCorners so the
            // corners are cut on the cropped bitmap, with the radius taken from 8.px.
            RequestOptions()
                    .dontAnimate()
                    .placeholder(R.color.background_middle)
                    .transform(CenterCrop(), RoundedCorners(8.px.toInt()))
            .let { glide.load(Uri.parse(mainImageUrl)).apply(it).into(photo) }
        }

        /**
         * The block name embeds the item's number, e.g. number 3 logs blockName "NewsLine3".
         */
        private fun logClickEvent(itemNumberOfPlainNewsItem: Int) =
                logCustomEvent(InteractionEvent(action = Action.Click, blockName = "NewsLine$itemNumberOfPlainNewsItem"))

        private fun logEvents()
        {
            val from = From.Digest
            // absoluteAdapterPosition is read at click time, so it reflects the row's current
            // position in the adapter.
            logCustomEvent(DepthClickEvent(from, absoluteAdapterPosition))
            logCustomEvent(TransitionToDetailsEvent(from = from))
        }

        /**
         * Marks the row as read immediately on click, without waiting for a rebind.
         */
        private fun setReadMarkTitle() =
            title.setTextColor(ContextCompat.getColor(itemView.context, R.color.read_mark_text_color))

        /**
         * Listeners are reassigned on every bind because holders are recycled, so each closure
         * captures the current newsData id.
         */
        fun bind(newsData: NewsDetails, shouldHaveExtraPadding: Boolean, currentRegionId: Int, itemNumberOfPlainNewsItem: Int)
        {

            setTextViewHTML(title, newsData.title, null)
            // Picks between the normal and read colors from newsData's state, undoing any read
            // mark left from a previous item.
            title.setTitleColor(newsData, textColor, textReadColor)
            itemView.setOnClickListener{
                // A row click logs the depth and transition events plus the interaction event
                // before opening details.
                logEvents()
                logClickEvent(itemNumberOfPlainNewsItem)
                onSectionClickListener.onListItemClicked(newsData.id)
                setReadMarkTitle()
            }
            // The comments area logs only the interaction event and routes to the comments handler
            // instead of details.
            commentsLayout.setOnClickListener {
                logClickEvent(itemNumberOfPlainNewsItem)
                onSectionClickListener.onCommentsIconClicked(newsData.id)
                setReadMarkTitle()
            }
            // Applied before the region branch, so the commercial label follows the data in both
            // layouts.
            commercialLabel.visible(newsData.hasMainPhotoCommercialLabel)
            // Region 478 shows a compact item: no photo, counters or comments
            if(currentRegionId == FONTANKA)
            {
                // Every view hidden here must be shown again in the else branch, since a recycled
                // holder may come from either branch.
                comments.hideView()
                commentsIcon.hideView()
                discuss.hideView()
                views.hideView()
                viewsIcon.hideView()
                photo.hideView()
                date.text = formatDate(newsData.publishAt, detailsDateFormat, false)

            } else {
                comments.showView()
                commentsIcon.showView()
                views.showView()
                viewsIcon.showView()
                photo.showView()
                // A missing main photo yields an empty URL; the request width comes from the
                // photo's layout width.
                val url = newsData.mainPhoto?.imageUrl ?: ""
                loadImage(parseImageUrl(UrlContainer(url, requiredWidth = photo.layoutParams.width)))
                views.text = newsData.viewsCount.toString()
                date.text = formatDate(newsData.publishAt, detailsDateFormat, false)

                // Comment count, icon and discuss label are set by handleComments, which also
                // receives whether comments are allowed.
                handleComments(
                    comments,
                    commentsIcon, newsData.commentsCount,
                    itemView.context, discuss,
                    isCommentsAllowed = newsData.isCommentsAllowed
                )
            }
        }
    }
}
