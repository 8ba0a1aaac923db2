/*
 * Renders theme cards in a RecyclerView list and reports taps on them. The delegate claims every
 * ThemeItem in the list, inflates one of two layouts depending on showImages, and casts each bound
 * holder to its own inner ThemeItemViewHolder. Bind styles the card by the item's status string,
 * loads the image through the shared Glide RequestManager when images are on, and sets a click
 * handler. A click logs three analytics events and then passes the item to the
 * OnSectionClickListener.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.core.analytics.event.DepthClickEvent
import ru.fenroria.news.lib.core.analytics.event.InteractionEvent
import ru.fenroria.news.lib.core.analytics.event.TransitionToDetailsEvent
import ru.fenroria.news.lib.core.analytics.logCustomEvent
import ru.fenroria.news.lib.core.analytics.params.Action
import ru.fenroria.news.lib.core.analytics.params.Block
import ru.fenroria.news.lib.core.analytics.params.From
import ru.fenroria.news.lib.core.utils.px
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.menu.ThemeItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnSectionClickListener

/**
 * showImages is fixed for the delegate's lifetime, so every holder it creates uses the same layout
 * and the same image behaviour.
 */
class ThemeItemDelegate(private val onSectionClickListener: OnSectionClickListener,
                        private val glide: RequestManager,
                        private val showImages: Boolean) : AdapterDelegate<List<Any>>() {

    companion object {
        /**
         * Status values matched exactly and case-sensitively in bind; any other status gets the
         * default card style.
         */
        const val STATUS_TRAGIC = "tragic"
        const val STATUS_HOT = "hot"
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Both layouts need views with ids theme, imageView and card, because the holder looks up
        // all three even when images are off. A missing view makes the non-null properties throw
        // when the holder is built.
        return ThemeItemViewHolder(parent.inflate(if (showImages) R.layout.list_item_theme_with_image else R.layout.list_item_theme))
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is ThemeItem
    }

    /**
     * Payloads are ignored, so every bind, partial updates included, fully restyles the holder.
     */
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as ThemeItemViewHolder).bind(items[position] as ThemeItem)
    }

    private inner class ThemeItemViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val titleView: TextView = itemView.findViewById(R.id.theme)
        private val imageView: ImageView = itemView.findViewById(R.id.imageView)
        private val cardView: FrameLayout = itemView.findViewById(R.id.card)
        /**
         * Colors, drawables and margins are resolved once per holder from its context, so bind
         * only swaps cached values.
         */
        private val negativeColor =  ContextCompat.getColor(itemView.context, R.color.negative_color)
        private val tragicBackground: Drawable? = ContextCompat.getDrawable(itemView.context, R.drawable.bg_card_tragic_item)
        private val defaultBackground: Drawable? = ContextCompat.getDrawable(itemView.context, R.drawable.bg_card_item)
        private val hotBackground: Drawable? = ContextCompat.getDrawable(itemView.context, R.drawable.bg_card_hot_item)
        private val whiteTextColor = ContextCompat.getColor(itemView.context, R.color.text_color_white)
        private val whiteColor = ContextCompat.getColor(itemView.context, R.color.white)
        private val textColor = ContextCompat.getColor(itemView.context, R.color.text_color)
        private val hotMargin = itemView.context.resources.getDimensionPixelSize(R.dimen.xxsmall_margin)
        private val smallMargin = itemView.context.resources.getDimensionPixelSize(R.dimen.xxxsmall_margin)
        /**
         * A single margin object is kept, changed in place by bind and assigned back, so margin
         * changes do not allocate new layout params.
         */
        private val marginParams = imageView.layoutParams as ViewGroup.MarginLayoutParams

        /**
         * Radius is 15 converted to pixels by px, passed as the top corner radius in loadImage.
         */
        private val cornerRadius = 15.px

        private fun onItemClick(holder: ThemeItemViewHolder,
                                delegate: ThemeItemDelegate, themeItem: ThemeItem, view: View) {
            // Analytics are logged before the listener runs, so they are sent even if the listener
            // starts navigation.
            logEvents()
            delegate.onSectionClickListener.onThemeClicked(themeItem)
        }

        private fun loadImage(imageUrl: String, round: Float) {
            // The placeholder color shows while loading and no fade is played. The crop fills the
            // view, then only the top two corners are rounded, leaving the bottom edge square.
            val options = RequestOptions()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.color.background_middle)
                    .centerInside()
                    .transform(CenterCrop(), GranularRoundedCorners(round, round, 0F, 0F))
            glide.load(Uri.parse(imageUrl)).apply(options).into(imageView)
        }

        private fun logEvents() {
            val from = From.Feed
            // The position is read when the click happens, not when the item was bound, so it
            // reflects any list changes made since binding.
            logCustomEvent(DepthClickEvent(from, absoluteAdapterPosition))
            logCustomEvent(InteractionEvent(Block.Themes, Action.Click))
            logCustomEvent(TransitionToDetailsEvent(from))
        }

        fun bind(themeItem: ThemeItem) {
            titleView.text = themeItem.title
            // Holders are recycled, so every branch sets text color, background and image margins.
            // Otherwise a hot card's red title or wider margins would carry over to the next item.
            // For example, hot uses xxsmall_margin on left, top and right, other cases use
            // xxxsmall_margin, and the bottom margin is always 0.
            when (themeItem.status) {
                STATUS_TRAGIC -> {
                    titleView.setTextColor(textColor)
                    cardView.background = tragicBackground
                    marginParams.setMargins(smallMargin, smallMargin, smallMargin, 0)
                    // Assigning the params back, not just changing them, is what makes the view
                    // apply the new margins on its next layout.
                    imageView.layoutParams = marginParams
                }
                STATUS_HOT -> {
                    titleView.setTextColor(negativeColor)
                    cardView.background = hotBackground
                    marginParams.setMargins(hotMargin, hotMargin, hotMargin, 0)
                    imageView.layoutParams = marginParams
                }
                else -> {
                    titleView.setTextColor(textColor)
                    cardView.background = defaultBackground
                    marginParams.setMargins(smallMargin, smallMargin, smallMargin, 0)
                    imageView.layoutParams = marginParams
                }
            }

            // With images off nothing is loaded into imageView, though its margins are still set
            // above.
            if (showImages) {
                loadImage(themeItem.imageUrl, cornerRadius)
            }

            // The listener is replaced on each bind so that the lambda holds the item now in this
            // holder, not an earlier one.
            itemView.setOnClickListener {
                onItemClick(this, this@ThemeItemDelegate, themeItem, it)
            }
        }
    }
}
