/*
 * Renders the digest's hot-news card, whose content comes from a shared HotNewController and not
 * from the list item. The adapter's item only selects this delegate. Binding hides the card and
 * registers the holder as a controller listener. The controller's callbacks then show and style
 * the card in onHotNewLoaded, or hide it in onLoadFailed. onRecycled removes the listener again.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.core.analytics.event.DepthClickEvent
import ru.fenroria.news.lib.core.analytics.event.TransitionToDetailsEvent
import ru.fenroria.news.lib.core.analytics.logCustomEvent
import ru.fenroria.news.lib.core.analytics.params.From
import ru.fenroria.news.lib.core.interfaces.Recycleable
import ru.fenroria.news.lib.core.utils.hideView
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.core.utils.isTablet
import ru.fenroria.news.lib.core.utils.showView
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.menu.HotNew
import ru.fenroria.news.lib.news.presentation.common.HotNewController
import ru.fenroria.news.lib.news.presentation.model.digest.LayoutNewsItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnSectionClickListener

class HotNewsDelegate(
    private val onSectionClickListener: OnSectionClickListener,
    private val hotNewController: HotNewController,
) : AdapterDelegate<List<Any>>() {
    /**
     * Accepts a HotNew either on its own or as the item inside a LayoutNewsItem; unlike the other
     * digest delegates, the wrapper's layout params are never applied here.
     */
    override fun isForViewType(
        items: List<Any>,
        position: Int,
    ): Boolean {
        if (items[position] is LayoutNewsItem && (items[position] as LayoutNewsItem).item is HotNew) {
            return true
        }
        return items[position] is HotNew
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        // The cast holds because onCreateViewHolder only builds HotNewViewHolder; the item at
        // position and the payloads are not read, since content arrives through the controller
        // callback.
        holder as HotNewViewHolder
        holder.bind()
    }

    /**
     * The tablet flag is read once from the parent's context when the holder is created, not on
     * each bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        HotNewViewHolder(parent.inflate(R.layout.section_hot_new), onSectionClickListener, hotNewController, parent.context.isTablet())

    private class HotNewViewHolder(
        itemView: View,
        private val listener: OnSectionClickListener,
        private val controller: HotNewController,
        private val tablet: Boolean,
    ) : RecyclerView.ViewHolder(itemView),
        HotNewController.HotNewListener,
        Recycleable {
        private val titleView = itemView.findViewById<TextView>(R.id.tvText)
        private val frameLayout = itemView.findViewById<View>(R.id.rlFrameLayout)
        // Colors and drawables are resolved once per holder, so each controller callback only
        // assigns them.
        private val negativeColor = ContextCompat.getColor(itemView.context, R.color.negative_color)
        private val cardBackground = ContextCompat.getDrawable(itemView.context, R.drawable.bg_card_item)
        private val redCardBackground = ContextCompat.getDrawable(itemView.context, R.drawable.bg_card_red_item)
        private val whiteColor = ContextCompat.getColor(itemView.context, R.color.text_color_white)
        private val textColor = ContextCompat.getColor(itemView.context, R.color.text_color)
        private val typeView = itemView.findViewById<TextView>(R.id.tvType)

        // Every view starts hidden so a reused holder shows nothing stale until the controller
        // reports; after addListener, onHotNewLoaded or onLoadFailed drive what this holder shows.
        fun bind() {
            titleView.hideView()
            typeView.hideView()
            frameLayout.hideView()
            controller.addListener(this)
        }

        override fun onHotNewLoaded(hotNew: HotNew) {
            titleView.showView()
            typeView.showView()
            // A type equal to "topic" gets the top-of-the-day label in the negative color over the
            // plain card; any other type, null included, gets the urgent label with white text on
            // the red card.
            if (tablet) {
                if (hotNew.type == "topic") {
                    typeView.text = itemView.context.getString(R.string.top_of_the_day)
                    typeView.setTextColor(negativeColor)
                    titleView.setTextColor(textColor)
                    frameLayout.background = cardBackground
                } else {
                    typeView.text = itemView.context.getString(R.string.urgently)
                    typeView.setTextColor(whiteColor)
                    titleView.setTextColor(whiteColor)
                    frameLayout.background = redCardBackground
                }
            } else {
                if (hotNew.type == "topic") {
                    typeView.text = itemView.context.getString(R.string.top_of_the_day)
                    typeView.setTextColor(negativeColor)
                    titleView.setTextColor(textColor)
                    frameLayout.background = cardBackground
                } else {
                    typeView.text = itemView.context.getString(R.string.urgently)
                    typeView.setTextColor(whiteColor)
                    titleView.setTextColor(whiteColor)
                    frameLayout.background = redCardBackground
                }
            }


            // Empty text counts as a failed load: the card is hidden and this call returns before
            // attaching a click listener.
            if (hotNew.text.isNotEmpty()) {
                titleView.text = hotNew.text
                frameLayout.showView()
            } else {
                onLoadFailed()
                return
            }
            // A click logs analytics first, then hands absoluteUrl to the section listener; any
            // exception thrown by the listener is caught and ignored.
            itemView.setOnClickListener {
                logEvents()
                try {
                    listener.onSectionLinkClicked(hotNew.absoluteUrl)
                } catch (e: Exception) {
                }
            }
        }

        // absoluteAdapterPosition is read at click time, so the depth event records the card's
        // current place in the digest rather than its place when bound.
        private fun logEvents() {
            logCustomEvent(DepthClickEvent(From.Digest, absoluteAdapterPosition))
            logCustomEvent(TransitionToDetailsEvent(From.TopNews))
        }

        // Hides the same three views that bind hides.
        override fun onLoadFailed() {
            titleView.hideView()
            typeView.hideView()
            frameLayout.hideView()
        }

        // Unregisters from the controller so a recycled holder stops receiving hot-news callbacks.
        override fun onRecycled() {
            controller.removeListener(this)
        }
    }

    /**
     * Holds the same literal that onHotNewLoaded compares hotNew.type against.
     */
    companion object {
        const val TOPIC = "topic"
    }
}
