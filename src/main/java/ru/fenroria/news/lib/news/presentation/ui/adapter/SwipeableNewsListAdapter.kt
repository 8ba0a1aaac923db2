/*
 * Extends the news list adapter with swipe-to-dismiss. An ItemTouchHelper built here is attached
 * whenever the adapter is attached to a RecyclerView, and a left swipe passes the row's position
 * to onSwipe. onSwipe removes a ListNewsItem that has a newsData id from the inherited items list
 * and returns that id. The callback forwards the id to onSwipeItemListener unless it is NO_ID.
 * Rows that cannot be dismissed are rebound, so they slide back into view instead of leaving a
 * gap.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager

import ru.fenroria.news.lib.news.domain.entities.list.ListNewsItem
import ru.fenroria.news.lib.news.presentation.model.newslist.ListItemStyle
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnListItemClickListener

open class SwipeableNewsListAdapter(
    private val onSwipeItemListener: (Long) -> Unit,
    onListItemClickListener: OnListItemClickListener,
    nextPageListener: () -> Unit,
    listItemStyle: ListItemStyle,
    glide: RequestManager,
    currentRegionId: Int,
    isTestMode: Boolean
) : NewsListAdapter(
    onListItemClickListener,
    nextPageListener,
    listItemStyle,
    glide = glide,
    currentRegionId = currentRegionId,
    isTestMode = isTestMode
) {

    companion object {
        /**
         * Marker value that onSwipe returns when nothing was removed; because the swipe callback
         * filters on it, a real id equal to -1 would never reach the listener either.
         */
        const val NO_ID = -1L
    }

    private val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {

        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            // The drag flags are 0, so rows cannot be dragged, and LEFT is the only swipe
            // direction allowed.
            return makeMovementFlags(0, ItemTouchHelper.LEFT)
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            return false
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // adapterPosition is -1 when the holder has no current position, and onSwipe turns
            // that case into NO_ID.
            onSwipe(viewHolder.adapterPosition)
                .takeIf {
                    it != NO_ID
                }
                ?.let(onSwipeItemListener)
        }
    })

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Attaching here binds the helper to whichever RecyclerView the adapter is set on; without
        // this call, swipes are never detected.
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    /**
     * Removes the swiped item and returns its id, or NO_ID when the position is -1, the item is
     * not a ListNewsItem, or it has no newsData id. Items that are not removed stay in the list and
     * are redrawn in place of the swiped-away row.
     */
    fun onSwipe(pos: Int): Long {
        if (pos == -1) return NO_ID
        val removed = items[pos]
        return if (removed is ListNewsItem) {
            val id = removed.newsData?.id ?: return NO_ID.also { notifyItemChanged(pos) }
            items.removeAt(pos)
            notifyItemRemoved(pos)
            id
        } else NO_ID.also { notifyItemChanged(pos) }
    }
}
