/*
 * Binds one digest section as a horizontal strip inside the outer digest list. Subclasses supply
 * the inner adapter, the title and the items. The base class matches items, creates holders and
 * binds them. It also saves each strip's first visible item when the strip leaves the window,
 * keyed by the strip's position in the outer list, and scrolls back there on the next bind at that
 * position.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.core.ui.adapter.AbstractDelegatesAdapter
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.core.utils.visible
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.list.NewsItem
import ru.fenroria.news.lib.news.presentation.model.digest.LayoutNewsItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.HorizontalListStateController
/**
 * A digest section of type T shown as a row: its title and its items in the inner list of the subclass's adapter. The row's
 * inner list scrolls sideways and keeps its place through listStateController; inner lists share recycledViewPool.
 */
abstract class RowSectionDelegate<T : Any>(
    private val sectionClass: Class<T>,
    protected val recycledViewPool: RecyclerView.RecycledViewPool,
    private val listStateController: HorizontalListStateController
) : AdapterDelegate<List<Any>>() {

    /**
     * Called once per view holder, from its field initialiser, so each row owns its adapter while
     * all rows share the pool.
     */
    protected abstract fun createAdapter(): AbstractDelegatesAdapter<Any, List<NewsItem>>

    /**
     * An empty string hides the title view on bind.
     */
    protected abstract fun titleOf(section: T): String

    protected abstract fun itemsOf(section: T): List<NewsItem>

    /** Called at the end of each bind, after the row has scrolled to its saved place. */
    protected open fun onRowBound(layoutManager: LinearLayoutManager) {}

    /**
     * Matches both a bare section and one wrapped in a LayoutNewsItem, whose inner item is
     * checked. Any other type, or a wrapper whose inner item is null, gives false.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        sectionClass.isInstance(items[position]) || sectionClass.isInstance((items[position] as? LayoutNewsItem)?.item)

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(parent.inflate(R.layout.section_horizontal))

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val item = items[position]
        val section = if (item is LayoutNewsItem) {
            // The wrapper's layout params are applied to the row's root view on every bind, since
            // holders are reused across positions.
            item.sectionLayoutParams.applyParamsTo(holder.itemView)
            // Class.cast throws ClassCastException for a non-null value that is not T;
            // isForViewType has already matched only such items.
            sectionClass.cast(item.item)
        } else sectionClass.cast(item)
        (holder as RowSectionDelegate<T>.ViewHolder).bind(section)
    }

    /**
     * Saves the row's scroll place as it leaves the window, so a later bind at the same outer
     * position can restore it.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as RowSectionDelegate<*>.ViewHolder).saveState()
    }

    private inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView: TextView? = itemView.findViewById(R.id.title)
        private val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
        /**
         * One horizontal manager per holder; bind scrolls it and saveState reads it.
         */
        private val layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        private val adapter = createAdapter()

        init {
            recyclerView.layoutManager = layoutManager
            recyclerView.setRecycledViewPool(recycledViewPool)
            // With nested scrolling off, drags on this inner list are not shared with parent views
            // through nested scrolling.
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.adapter = adapter
        }

        fun bind(section: T) {
            val title = titleOf(section)
            titleView?.text = title
            titleView?.visible(title.isNotEmpty())
            adapter.setItems(itemsOf(section))
            // notifyDataSetChanged redraws every inner item, since the new section's items may
            // have nothing in common with the holder's previous one.
            adapter.notifyDataSetChanged()
            // The key is the row's position in the outer list, the same key saveState writes
            // under. For example, a row detached at 5 while showing item 3 scrolls back to item 3
            // when bound at 5 again.
            layoutManager.scrollToPosition(listStateController.getFirstVisiblePositionFor(bindingAdapterPosition))
            onRowBound(layoutManager)
        }

        fun saveState() {
            // A holder no longer tied to an adapter position has no key to save under, so nothing
            // is stored.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                // For an empty row, findFirstVisibleItemPosition gives NO_POSITION, and that value
                // is stored as it is.
                listStateController.saveFirstVisiblePosition(bindingAdapterPosition, layoutManager.findFirstVisibleItemPosition())
            }
        }
    }
}
