/*
 * Shows the menu feed's themes as a horizontal FeedAdapter list inside one digest row. A bound
 * holder registers as a FeedController listener and is filled, or hidden, when the controller
 * reports back; unbinding on detach saves the scroll position and removes the listener. The row's
 * scroll place is kept in listStateController, keyed by its position in the outer list.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.core.utils.visible
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.menu.ThemeItem
import ru.fenroria.news.lib.news.domain.entities.section.FeedSectionItem
import ru.fenroria.news.lib.news.presentation.common.FeedController
import ru.fenroria.news.lib.news.presentation.model.digest.LayoutNewsItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.FeedAdapter
import ru.fenroria.news.lib.news.presentation.ui.adapter.HorizontalListStateController
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnSectionClickListener

/**
 * The feed row at the top of the digest: the themes of the menu's feed in a row, filled when the
 * feed controller has them and hidden when the feed fails to load.
 */
class FeedSectionDelegate(
    private val onSectionClickListener: OnSectionClickListener,
    private val listStateController: HorizontalListStateController,
    private val feedController: FeedController,
    private val glide: RequestManager
) : AdapterDelegate<List<Any>>() {

    /**
     * The section can come bare or wrapped in a LayoutNewsItem; both forms are taken.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is FeedSectionItem || (items[position] as? LayoutNewsItem)?.item is FeedSectionItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(parent.inflate(R.layout.section_feed))

    /**
     * Layout params are applied only to the wrapped form, since a bare item has none.
     */
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (items[position] as? LayoutNewsItem)?.sectionLayoutParams?.applyParamsTo(holder.itemView)
        (holder as ViewHolder).bind()
    }

    /**
     * Detach is where the holder stops listening, so a row off screen gets no feed updates.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).unbind()
    }

    private inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), FeedController.FeedListener {
        private val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
        private val layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        /**
         * The same adapter stays with the holder and is refilled from each feed it is given.
         */
        private val adapter = FeedAdapter(onSectionClickListener, glide, true)

        init {
            recyclerView.layoutManager = layoutManager
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.adapter = adapter
        }

        fun bind() {
            // The row stays empty until the controller calls one of the listener methods below.
            feedController.addListener(this)
        }

        fun unbind() {
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                // Saved only while the holder still has a valid position to key the state by.
                listStateController.saveFirstVisiblePosition(bindingAdapterPosition, layoutManager.findFirstVisibleItemPosition())
            }
            // Keeps the controller from calling a row that has left the screen.
            feedController.removeListener(this)
        }

        override fun onLoadFailed() {
            // A failed load hides the whole row, not just the list.
            itemView.visible(false)
        }

        override fun onFeedLoaded(feed: List<ThemeItem>) {
            // An empty feed hides the row, and a later non-empty one shows it again.
            itemView.visible(feed.isNotEmpty())
            adapter.setItems(feed)
            // The whole list is redrawn, because setItems replaces every theme.
            adapter.notifyDataSetChanged()
            // Scrolls back to where this row was left, using the position saved by unbind.
            layoutManager.scrollToPosition(listStateController.getFirstVisiblePositionFor(bindingAdapterPosition))
        }
    }
}
