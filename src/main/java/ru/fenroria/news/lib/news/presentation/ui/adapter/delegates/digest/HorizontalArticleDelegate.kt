/*
 * Shows ArticleItem entries as cards of a fixed width in a horizontal list, each with a title, a
 * counter area, a top image and two tap targets. The delegate only matches and casts. The holder
 * does the work in bind: it sets the card width, colours the title, shows or hides the counters
 * depending on the region id fixed at construction, loads the image through Glide and sets both
 * click listeners. A tap on the card logs three analytics events and opens details. A tap on the
 * comments area only calls the comments callback. Both taps mark the title as read, and onRecycled
 * releases the image.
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
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.core.FONTANKA
import ru.fenroria.news.lib.core.analytics.event.DepthClickEvent
import ru.fenroria.news.lib.core.analytics.event.InteractionEvent
import ru.fenroria.news.lib.core.analytics.event.TransitionToDetailsEvent
import ru.fenroria.news.lib.core.analytics.logCustomEvent
import ru.fenroria.news.lib.core.analytics.params.Action
import ru.fenroria.news.lib.core.analytics.params.Block
import ru.fenroria.news.lib.core.analytics.params.From
import ru.fenroria.news.lib.core.entity.UrlContainer
import ru.fenroria.news.lib.core.interfaces.Recycleable
import ru.fenroria.news.lib.core.utils.clearImageView
import ru.fenroria.news.lib.core.utils.px
import ru.fenroria.news.lib.core.utils.getScreenWidth
import ru.fenroria.news.lib.core.utils.hideView
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.core.utils.parseImageUrl
import ru.fenroria.news.lib.core.utils.setTextViewHTML
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.NewsDetails
import ru.fenroria.news.lib.news.domain.entities.list.ArticleItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnSectionClickListener
import ru.fenroria.news.lib.news.presentation.utils.getHorizontalItemWidth
import ru.fenroria.news.lib.news.presentation.utils.handleComments
import ru.fenroria.news.lib.news.presentation.utils.setTitleColor

/**
 * currentRegionId is fixed for the delegate's whole life, so every card it binds takes the same
 * counter branch in bind.
 */
internal class HorizontalArticleDelegate(private val onSectionClickListener: OnSectionClickListener,
                                         private val glide: RequestManager,
                                         private val currentRegionId: Int) :
    AdapterDelegate<List<Any>>() {

    /**
     * Unlike the column delegate, no LayoutNewsItem wrapper is accepted here, and no section
     * layout params are applied.
     */
    override fun isForViewType(items: List<Any>, position: Int) =
        items[position] is ArticleItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        HorizontalArticleHolder(parent.inflate(R.layout.list_article_horizontal))

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Payloads are ignored, so any rebind, including a partial one, runs the full bind and
        // reloads the image.
        val main = holder as HorizontalArticleHolder
        main.bind((items[position] as ArticleItem).articleData)
    }

    /**
     * The holder implements Recycleable so that its image can be released through onRecycled.
     */
    private inner class HorizontalArticleHolder(itemView: View) : RecyclerView.ViewHolder(itemView), Recycleable {
        private val mainPhoto: ImageView = itemView.findViewById(R.id.mainPhoto)
        private val title: TextView = itemView.findViewById(R.id.title)
        private val views: TextView = itemView.findViewById(R.id.views)
        private val comments: TextView = itemView.findViewById(R.id.comments)
        private val discuss: TextView = itemView.findViewById(R.id.discuss)
        private val commentsIcon: ImageView = itemView.findViewById(R.id.commentsIcon)
        private val commentsLayout: LinearLayout = itemView.findViewById(R.id.comments_layout)
        private val viewsIcon: ImageView = itemView.findViewById(R.id.viewsIcon)
        private val defaultTextColor = ContextCompat.getColor(itemView.context,
            R.color.text_color
        )
        private val readMarkTextColor = ContextCompat.getColor(itemView.context, R.color.read_mark_text_color)

        fun bind(newsData: NewsDetails) {
            val context = itemView.context
            // The width is written into the layout params the view already holds. This overrides
            // the width from the inflated layout on every bind.
            itemView.layoutParams.width = context.getHorizontalItemWidth()
            setTextViewHTML(title, newsData.title, null)
            title.setTitleColor(newsData, defaultTextColor, readMarkTextColor)
            when (currentRegionId) {
                // counters are hidden for this region
                FONTANKA -> {
                    // For this region, handleComments still runs with false as its last argument.
                    // The counter views are then hidden explicitly after it.
                    handleComments(comments, commentsIcon, newsData.commentsCount, context, discuss, false)
                    viewsIcon.hideView()
                    views.hideView()
                    comments.hideView()
                    discuss.hideView()
                    commentsIcon.hideView()
                }
                else -> {
                    handleComments(
                        comments,
                        commentsIcon,
                        newsData.commentsCount,
                        context,
                        discuss,
                        isCommentsAllowed = newsData.isCommentsAllowed
                    )
                    // The views text is only set in this branch. In the FONTANKA branch the view
                    // keeps whatever text it had, but it is hidden.
                    views.text = newsData.viewsCount.toString()
                }
            }
            // A missing mainPhoto falls back to a String rather than null, so UrlContainer always
            // gets a value.
            val mainImageUrl = newsData.mainPhoto?.imageUrl ?: ""
            // The image is requested at full screen width, not at the card width computed above.
            val screenWidth = getScreenWidth(context)
            loadImage(parseImageUrl(UrlContainer(mainImageUrl, requiredWidth = screenWidth)))

            itemView.setOnClickListener {
                logEvents()
                onSectionClickListener.onListItemClicked(newsData.id)
                markTitleAsRead()
            }
            // This tap logs no analytics, unlike the card tap, but it still marks the title as
            // read.
            commentsLayout.setOnClickListener {
                onSectionClickListener.onCommentsIconClicked(newsData.id)
                markTitleAsRead()
            }
        }

        private fun loadImage(mainImageUrl: String) {
            // CenterCrop runs before the rounding, so corners are cut on the cropped image. Only
            // the two top corners are rounded, by 15 converted through px; the bottom corners
            // stay square.
            val options = RequestOptions()
                .dontAnimate()
                .placeholder(
                    ColorDrawable(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.background_middle
                        )
                    )
                )
                .transform(
                    CenterCrop(),
                    GranularRoundedCorners(15.px, 15.px, 0f, 0f)
                )

            // The url from parseImageUrl is parsed into a Uri. The placeholder colour shows until
            // the image arrives, and dontAnimate skips any transition when it lands.
            glide.load(Uri.parse(mainImageUrl))
                .apply(options)
                .into(mainPhoto)
        }

        /**
         * Passes mainPhoto to clearImageView when the holder is recycled. The next bind then loads
         * its own image through loadImage.
         */
        override fun onRecycled() {
            clearImageView(mainPhoto)
        }

        /**
         * Resolves the read colour from resources again instead of using readMarkTextColor. Both
         * come from the same colour resource.
         */
        private fun markTitleAsRead() {
            title.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.read_mark_text_color
                )
            )
        }

        /**
         * absoluteAdapterPosition is read at tap time, so it gives the card's current adapter
         * position, not the one it had at bind. All three events share the Netlenka source or
         * block.
         */
        private fun logEvents() {
            val from = From.Netlenka
            logCustomEvent(DepthClickEvent(from, absoluteAdapterPosition))
            logCustomEvent(InteractionEvent(Block.Netlenka, Action.Click))
            logCustomEvent(TransitionToDetailsEvent(from))
        }
    }
}
