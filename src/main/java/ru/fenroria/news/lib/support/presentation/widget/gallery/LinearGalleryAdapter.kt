/*
 * Adapter for a linear gallery that lists the regular items first and the visible adding items
 * after them, using two recyclable view types. Every change goes through the DataChangeListener,
 * whose default just calls notifyDataSetChanged. Upload progress is tracked by item path:
 * startProgress opens an entry, and getRegularView shows it and registers the bound view as its
 * listener. updateProgress pushes values straight to that view, and stopProgress, clear or setData
 * drop the entry. The adapter also listens for remove clicks and for changes in adding-item
 * visibility.
 */
package ru.fenroria.news.lib.support.presentation.widget.gallery

import android.content.Context
import android.os.RecoverySystem
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import java.util.Collections

class LinearGalleryAdapter(
    private val context: Context,
    private val dragAllowed: Boolean
) : BaseAdapter(), LinearGalleryItemView.OnRemoveClickListener, GalleryAddingItem.OnVisibilityChangedListener {

    private var items: MutableList<IGalleryItem> = ArrayList()
    private val addingItems: MutableList<GalleryAddingItem> = ArrayList()
    private var dataChangeListener: DataChangeListener = DataChangeListener()
    /**
     * Current progress keyed by item path; a key exists only between startProgress and
     * stopProgress, and items with a null path share one entry.
     */
    private val progress: MutableMap<String?, Int?> = HashMap()
    /**
     * The item view last bound for each path in progress; updateProgress calls it directly,
     * without a full refresh.
     */
    private val progressListener: MutableMap<String?, RecoverySystem.ProgressListener?> = HashMap()

    private var addingItemStyleResId: Int = 0
    private var itemStyleResId: Int = 0

    private var onDragListener: View.OnDragListener? = null
    private var onLongClickListener: View.OnLongClickListener? = null

    fun getItemsCount(): Int {
        return items.size
    }

    /**
     * Hook for reacting to changes: subclass it and pass it to setDataChangeListener to replace
     * the default full refresh for each event. onAddItemStateChanged is final and always
     * refreshes.
     */
    open class DataChangeListener {

        open fun onAddItem(adapter: LinearGalleryAdapter, item: IGalleryItem) {
            adapter.notifyDataSetChanged()
        }

        open fun onRemoveItem(adapter: LinearGalleryAdapter, item: IGalleryItem) {
            adapter.notifyDataSetChanged()
        }

        open fun onClearData(adapter: LinearGalleryAdapter) {
            adapter.notifyDataSetChanged()
        }

        open fun onSetData(adapter: LinearGalleryAdapter) {
            adapter.notifyDataSetChanged()
        }

        open fun onStartProgress(adapter: LinearGalleryAdapter, item: IGalleryItem) {
            adapter.notifyDataSetChanged()
        }

        open fun onStopProgress(adapter: LinearGalleryAdapter, item: IGalleryItem) {
            adapter.notifyDataSetChanged()
        }

        open fun onOrderChanged(adapter: LinearGalleryAdapter) {
            adapter.notifyDataSetChanged()
        }

        fun onAddItemStateChanged(adapter: LinearGalleryAdapter) {
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * A null item, such as a position past the visible adding items, has a null type and so counts
     * as REGULAR_ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item?.getType() != IGalleryItem.CONTROL_ITEM) {
            REGULAR_ITEM
        } else {
            ADD_ITEM
        }
    }

    override fun getViewTypeCount(): Int = COUNT

    /**
     * Example: 4 photos and 2 adding items, one of them hidden, give 5 rows.
     */
    override fun getCount(): Int = items.size + getVisibleAddingItemsCount()

    fun getItemsCountByType(type: Int): Int = items
            .filter { it.getType() == type }
            .count()

    /**
     * Positions past the regular items map into the visible adding items: with 3 items, position 4
     * returns the second visible adding item, or null if there is none.
     */
    override fun getItem(position: Int): IGalleryItem? {
        return if (position >= items.size) {
            getAddingItem(position - items.size)
        } else {
            items[position]
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * A recycled view is cast back, which holds because getItemViewType keeps adding views and
     * regular views in separate pools.
     */
    private fun getAddView(position: Int, view: View?): View {
        val addItemView: LinearGalleryAddingItemView
        if (view == null) {
            addItemView = LinearGalleryAddingItemView(context)
            addItemView.setStyle(context, addingItemStyleResId)
        } else {
            addItemView = view as LinearGalleryAddingItemView
        }
        val item = getItem(position) as GalleryAddingItem
        addItemView.setGalleryItem(item)
        addItemView.setOnAddClickListener(item.getClickListener())
        // With a required count of 2, one photo of the required type shows the required label and
        // two photos show the normal one.
        if (getItemsCountByType(item.getRequiredType()) >= item.getRequiredCount()) {
            addItemView.setButtonText(item.getButtonText())
        } else {
            addItemView.setButtonText(item.getRequiredButtonText())
        }
        return addItemView
    }

    private fun getRegularView(position: Int, view: View?): View {
        val itemView: LinearGalleryItemView
        if (view == null) {
            itemView = LinearGalleryItemView(context)
            itemView.setStyle(context, itemStyleResId)
        } else {
            itemView = view as LinearGalleryItemView
        }
        itemView.setGalleryItem(items[position])
        itemView.setOnRemoveButtonClickListener(this)

        if (dragAllowed) {
            itemView.setOnLongClickListener(onLongClickListener)
            itemView.setOnDragListener(onDragListener)
        }
        // Bound views register themselves per path, so the latest view for a path receives the
        // progress; currentProgress falls back to 0 if the stored value is null.
        val path = items[position].getPath()
        val contains = progress.containsKey(path)
        if (contains) {
            itemView.setProgressVisible(true)
            progressListener[path] = itemView
            val currentProgress: Int = progress[path] ?: 0
            itemView.onProgress(currentProgress)
        } else {
            itemView.setProgressVisible(false)
        }
        return itemView
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        return when (getItemViewType(position)) {
            ADD_ITEM -> getAddView(position, view)
            REGULAR_ITEM -> getRegularView(position, view)
            else -> throw IllegalArgumentException("Unknown type of view")
        }
    }

    fun getVisibleAddingItemsCount(): Int = addingItems
            .filter { it.isVisible }
            .count()

    /**
     * Counts only visible adding items, so position is an index among them, not an index into
     * addingItems.
     */
    private fun getAddingItem(position: Int): IGalleryItem? {
        var index = 0
        for (addingItem in addingItems) {
            if (addingItem.isVisible) {
                if (index == position) {
                    return addingItem
                }
                ++index
            }
        }
        return null
    }

    fun addAddingItem(item: GalleryAddingItem) {
        addingItems.add(item)
        // The adapter refreshes now and whenever this item's visibility changes.
        item.visibilityListener = this
        dataChangeListener.onAddItemStateChanged(this)
    }

    fun addItem(item: IGalleryItem) {
        items.add(item)
        this.dataChangeListener.onAddItem(this, item)
    }

    fun clear() {
        items.clear()
        progress.clear()
        progressListener.clear()
        // Detaching the listeners first keeps removed adding items from refreshing this adapter
        // later.
        for (addingItem in addingItems) {
            addingItem.visibilityListener = null
        }
        addingItems.clear()
        dataChangeListener
                .onClearData(this)
    }

    fun indexOf(item: IGalleryItem): Int = items.indexOf(item)

    /**
     * perRow must be nonzero. With perRow 3, moving the item at 1 to 2 removes and reinserts it,
     * shifting its neighbour, while moving it from 1 to 4 swaps the two. An out-of-range position
     * or an item not in the list is ignored.
     */
    fun moveItem(position: Int, item: IGalleryItem, perRow: Int) {
        if (position > -1 && position < items.size && items.contains(item)) {
            val oldIndex = items.indexOf(item)
            // Within the same row the item is shifted, across rows it is swapped
            if (position / perRow - oldIndex / perRow == 0) {
                items.remove(item)
                items.add(position, item)
            } else {
                Collections.swap(items, position, oldIndex)
            }
            this.dataChangeListener.onOrderChanged(this)
        }
    }

    /**
     * Called by the remove button of a regular item view, which is set in getRegularView.
     */
    override fun onClick(item: IGalleryItem?) {
        removeItem(item)
    }

    override fun onVisibilityChanged(visible: Boolean) {
        this.dataChangeListener.onAddItemStateChanged(this)
    }

    /**
     * Removes only the first equal item; the listener fires even if nothing was removed.
     */
    fun removeItem(item: IGalleryItem?) {
        if (item == null) {
            return
        }
        items.remove(item)
        this.dataChangeListener.onRemoveItem(this, item)
    }

    fun setAddingItemStyleResId(addingItemStyleResId: Int) {
        this.addingItemStyleResId = addingItemStyleResId
    }

    /**
     * The items are copied in, so later changes to the caller's list are not seen; all progress is
     * reset.
     */
    fun setData(items: List<IGalleryItem>) {
        this.items.clear()
        this.items.addAll(items)
        progress.clear()
        progressListener.clear()
        dataChangeListener.onSetData(this)
    }

    fun setDataChangeListener(dataChangeListener: DataChangeListener) {
        this.dataChangeListener = dataChangeListener
    }

    fun setItemStyleResId(itemStyleResId: Int) {
        this.itemStyleResId = itemStyleResId
    }

    fun setOnDragListener(onDragListener: View.OnDragListener) {
        this.onDragListener = onDragListener
    }

    fun setOnLongClickListener(onLongClickListener: View.OnLongClickListener) {
        this.onLongClickListener = onLongClickListener
    }

    /**
     * A second start for a path already in progress neither resets it nor notifies.
     */
    fun startProgress(item: IGalleryItem) {
        if (!progress.containsKey(item.getPath())) {
            progress[item.getPath()] = 0
            this.dataChangeListener.onStartProgress(this, item)
        }
    }

    /**
     * Also removes the view binding, so later updateProgress calls for this path are ignored until
     * it starts again.
     */
    fun stopProgress(item: IGalleryItem) {
        if (progress.containsKey(item.getPath())) {
            progress.remove(item.getPath())
            progressListener.remove(item.getPath())
            dataChangeListener.onStopProgress(this, item)
        }
    }

    /**
     * No refresh is triggered: the value is stored for the next bind and sent to the bound view,
     * if any. Paths that were never started are ignored.
     */
    fun updateProgress(item: IGalleryItem, value: Int) {
        if (progress.containsKey(item.getPath())) {
            progress[item.getPath()] = value
            if (progressListener.containsKey(item.getPath())) {
                val listener: RecoverySystem.ProgressListener? = progressListener[item.getPath()]
                listener?.onProgress(value)
            }
        }
    }

    /**
     * View types must stay in the range 0 until COUNT, because BaseAdapter requires them to be
     * below getViewTypeCount.
     */
    companion object {

        const val ADD_ITEM = 0
        const val COUNT = 2
        const val REGULAR_ITEM = 1
    }
}
