/*
 * A LinearLayout that inflates a grid, binds it to a LinearGalleryAdapter and lets the user
 * reorder image cells by long-press drag-and-drop, reporting additions, removals and reorders to
 * an optional listener. Adapter data events reach the listener through AdapterDataListener and the
 * private dispatch methods. DragController rewrites cell contents on screen while a cell is
 * dragged, mirrors each step with adapter.moveItem, and on drag end refreshes the adapter and
 * reports the new order. The shared counter inProgress counts registered decoding paths plus items
 * whose progress has started; while it is positive, new drags are refused.
 */
package ru.fenroria.news.lib.support.presentation.widget

import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.DragEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import kotlin.jvm.JvmOverloads
import kotlin.math.sign
import ru.fenroria.news.lib.support.R
import ru.fenroria.news.lib.support.presentation.widget.gallery.GalleryAddingItem
import ru.fenroria.news.lib.support.presentation.widget.gallery.GridCell
import ru.fenroria.news.lib.support.presentation.widget.gallery.IGalleryItem
import ru.fenroria.news.lib.support.presentation.widget.gallery.LinearGalleryAdapter

class LinearGalleryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var adapter: LinearGalleryAdapter
    private lateinit var dragController : DragController
    private lateinit var gridView: GridView
    /**
     * Paths currently registered as decoding; each distinct path adds exactly one to inProgress.
     */
    private val decoding = mutableListOf<String>()

    private var changeListener: OnGalleryItemsChangeListener? = null
    /**
     * Sum of distinct decoding paths and started-but-not-stopped progress items; only onClearData
     * resets it to zero.
     */
    private var inProgress = 0

    init {
        // Adapter, drag controller and views must exist before handleAttrs, which writes into both
        // the adapter and gridView.
        init()
        val values = context.obtainStyledAttributes(attrs, R.styleable.LinearGalleryView)
        handleAttrs(values)
    }

    fun addAddingItem(item: GalleryAddingItem) = adapter.addAddingItem(item)

    fun addItem(item: IGalleryItem) = adapter.addItem(item)

    fun count() = adapter.getItemsCount()

    fun countOfType(type: Int) = adapter.getItemsCountByType(type)

    fun init() {
        initData()
        initViews()
    }

    /**
     * Checked only when a long click starts a drag, so a drag already underway is not cancelled
     * when progress begins.
     */
    fun isDragAndDropEnabled() = !isInProgress()

    fun isInProgress() = inProgress > 0

    /**
     * Builds a fresh list from adapter positions 0 until count(); the non-null assertion requires
     * getItem to return an item for every such index.
     */
    fun items(): MutableList<IGalleryItem> {
        val items = mutableListOf<IGalleryItem>()
        for (i in 0 until count()) {
            items.add(adapter.getItem(i)!!)
        }
        return items
    }

    fun registerDecoding(path: String) {
        // A repeated path is ignored, so one path raises the counter only once.
        if (!decoding.contains(path)) {
            decoding.add(path)
            inProgress++
        }
    }

    fun removeAllItems() = adapter.clear()

    fun removeItem(item: IGalleryItem) = adapter.removeItem(item)

    fun setItems(items: List<IGalleryItem>) = adapter.setData(items)

    fun setOnGalleryItemsChangeListener(changeListener: OnGalleryItemsChangeListener) {
        this.changeListener = changeListener
    }

    fun startProgress(item: IGalleryItem) {
        adapter.startProgress(item)
    }

    fun stopProgress(item: IGalleryItem) {
        adapter.stopProgress(item)
    }

    fun unregisterDecoding(path: String?) {
        // A null or unregistered path leaves the counter unchanged, so the count is not lowered
        // twice for one path.
        path?.let {
            if (decoding.contains(path)) {
                decoding.remove(path)
                inProgress--
            }
        }
    }

    fun updateProgress(item: IGalleryItem, value: Int) {
        adapter.updateProgress(item, value)
    }

    private fun dispatchItemAdded(item: IGalleryItem) {
        changeListener?.itemAdded(item)
    }

    private fun dispatchItemOrderChanged() {
        // While the drag controller still holds both indices (after a valid ACTION_DRAG_ENTERED
        // and before ACTION_DROP), the callback is suppressed; ACTION_DRAG_ENDED calls this again
        // after ACTION_DROP has reset the indices. With drag disabled the callback always fires.
        val isValidTarget = if (isDragAndDropEnabled()) dragController.hasValidTarget() else false
        if (changeListener != null && !isValidTarget) {
            changeListener?.itemsOrderChanged(items())
        }
    }

    private fun dispatchItemRemoved(item: IGalleryItem?) {
        // Releasing the removed item's decoding registration keeps inProgress in step with the
        // items still shown.
        item?.let { unregisterDecoding(it.getPath()) }
        changeListener?.itemRemoved(item)
    }

    /**
     * Each attribute is applied only if present in XML; the spacing value is used for both axes.
     * The array is recycled at the end, so it must not be read afterwards.
     */
    private fun handleAttrs(values: TypedArray) {
        if (values.hasValue(R.styleable.LinearGalleryView_lg_itemStyle)) {
            val itemStyle = values.getResourceId(R.styleable.LinearGalleryView_lg_itemStyle, 0)
            adapter.setItemStyleResId(itemStyle)
        }
        if (values.hasValue(R.styleable.LinearGalleryView_lg_newItemStyle)) {
            val newItemStyle = values.getResourceId(R.styleable.LinearGalleryView_lg_newItemStyle, 0)
            adapter.setAddingItemStyleResId(newItemStyle)
        }
        if (values.hasValue(R.styleable.LinearGalleryView_lg_itemWidth)) {
            val itemWidth = values.getDimensionPixelSize(R.styleable.LinearGalleryView_lg_itemWidth, 0)
            gridView.columnWidth = itemWidth
        }
        if (values.hasValue(R.styleable.LinearGalleryView_lg_itemSpacing)) {
            val spacing = values.getDimensionPixelSize(R.styleable.LinearGalleryView_lg_itemSpacing, 0)
            gridView.verticalSpacing = spacing
            gridView.horizontalSpacing = spacing
        }
        values.recycle()
    }

    private fun initData() {
        // At construction inProgress is still 0, so this always passes true to the adapter.
        adapter = LinearGalleryAdapter(context, isDragAndDropEnabled())
        adapter.setDataChangeListener(AdapterDataListener())
        initDragAndDrop()
    }

    private fun initDragAndDrop() {
        // Also true at construction, so the lateinit dragController is always assigned before
        // dispatchItemOrderChanged can read it.
        if (isDragAndDropEnabled()) {
            dragController = DragController()
            adapter.setOnLongClickListener(dragController)
            adapter.setOnDragListener(dragController)
        }
    }

    private fun initViews() {
        // attachToRoot is true, so the inflated layout becomes a child of this view and must
        // contain a GridView with id grid.
        LayoutInflater.from(context).inflate(R.layout.view_linear_gallery, this, true)
        gridView = findViewById(R.id.grid)
        gridView.setAdapter(adapter)
    }

    /**
     * Forwards adapter data changes to the gallery listener and tracks items in progress.
     */
    private inner class AdapterDataListener() : LinearGalleryAdapter.DataChangeListener() {

        override fun onAddItem(adapter: LinearGalleryAdapter, item: IGalleryItem) {
            super.onAddItem(adapter, item)
            dispatchItemAdded(item)
        }

        override fun onClearData(adapter: LinearGalleryAdapter) {
            // Clearing drops all decoding registrations and forces the counter to zero, whatever
            // progress was started.
            super.onClearData(adapter)
            decoding.clear()
            inProgress = 0
            // A null item tells the listener that every item was removed at once.
            dispatchItemRemoved(null)
        }

        override fun onOrderChanged(adapter: LinearGalleryAdapter) {
            // Unlike the other overrides, this one does not call super.
            dispatchItemOrderChanged()
        }

        override fun onRemoveItem(adapter: LinearGalleryAdapter, item: IGalleryItem) {
            super.onRemoveItem(adapter, item)
            dispatchItemRemoved(item)
        }

        override fun onStartProgress(adapter: LinearGalleryAdapter, item: IGalleryItem) {
            super.onStartProgress(adapter, item)
            // Each start adds one and each matching stop removes one, so drags stay off until
            // every started item stops.
            inProgress++
        }

        override fun onStopProgress(adapter: LinearGalleryAdapter, item: IGalleryItem) {
            super.onStopProgress(adapter, item)
            inProgress--
        }
    }

    /**
     * Drag shadow built from the cell image, center-cropped to the image view's proportions.
     */
    private class ItemDragShadowBuilder(v: View) : View.DragShadowBuilder(v) {
        /**
         * Width and height are taken from the image view when the builder is created and are used
         * as both the shadow size and the drawable bounds.
         */
        private val width: Int
        private val height: Int
        private val shadowDrawable: Drawable

        init {
            val imageView = v.findViewById<ImageView>(R.id.image)
            width = imageView.width
            height = imageView.height
            shadowDrawable = createShadowDrawable(imageView)
        }

        /**
         * Center-crops the bitmap to the view's aspect ratio and requires the image drawable to be
         * a BitmapDrawable. Example: bitmap 400x800, view 200x200: width <= height, so ratioX = 1
         * and ratioY = 400*200/(200*800) = 0.5; the result is 400x400 with dx = 0 and dy =
         * (800-400)/2 = 200.
         */
        private fun createShadowDrawable(imageView: ImageView): BitmapDrawable {
            val originalDrawable = imageView.drawable as BitmapDrawable
            val currentBitmap = originalDrawable.bitmap
            val currentBitmapWidth = currentBitmap.width
            val currentBitmapHeight = currentBitmap.height
            val bitmapRatioX: Float
            val bitmapRatioY: Float
            if (currentBitmapWidth <= currentBitmapHeight) {
                bitmapRatioX = 1f
                bitmapRatioY = currentBitmapWidth * height * 1f / (width * currentBitmapHeight)
            } else {
                bitmapRatioX = currentBitmapHeight * width * 1f / (currentBitmapWidth * height)
                bitmapRatioY = 1f
            }
            val resultBitmapWidth = (currentBitmapWidth * bitmapRatioX).toInt()
            val resultBitmapHeight = (currentBitmapHeight * bitmapRatioY).toInt()
            val dx = (if (bitmapRatioX == 1f) 0 else (currentBitmapWidth - resultBitmapWidth) / 2)
            val dy = (if (bitmapRatioY == 1f) 0 else (currentBitmapHeight - resultBitmapHeight) / 2)
            val resultBitmap = Bitmap.createBitmap(currentBitmap, dx, dy, resultBitmapWidth, resultBitmapHeight)
            return BitmapDrawable(imageView.context.resources, resultBitmap)
        }

        override fun onDrawShadow(canvas: Canvas) {
            shadowDrawable.draw(canvas)
        }

        override fun onProvideShadowMetrics(size: Point, touch: Point) {
            // Bounds are set here because onDrawShadow runs after this and draws into them; the
            // touch point is the shadow's center.
            shadowDrawable.setBounds(0, 0, width, height)
            size.set(width, height)
            touch.set(width / 2, height / 2)
        }
    }

    /**
     * Handles long-click to start dragging a cell and reorders cells while it is dragged.
     */
    private inner class DragController : OnLongClickListener, OnDragListener {
        /**
         * The cell that started the current drag; while it is null, onDrag refuses every event.
         */
        private var sourceCell: GridCell? = null
        /**
         * draggedIndex and targetIndex stay -1 when no valid target is active; hasValidTarget
         * reads them.
         */
        private var draggedIndex = -1
        private var targetIndex = -1
        private var draggedItem: IGalleryItem? = null
        private var targetItem: IGalleryItem? = null
        /**
         * Lets ACTION_DRAG_ENDED, which reaches every registered cell, refresh and report only
         * once.
         */
        private var dragInProgress = false

        /**
         * Within one row shifts the items between the two positions; across rows swaps them.
         */
        private fun shiftItems(i: Int, j: Int) {
            val iCell = gridView.getChildAt(i) as GridCell
            val jCell = gridView.getChildAt(j) as GridCell
            val numColumns = gridView.numColumns
            if (i / numColumns - j / numColumns == 0) {
                val iCellItem = iCell.getGalleryItem()
                val diff = j - i
                val step = sign(diff.toDouble()).toInt()
                var index = i
                while (index != j) {
                    val prevCell = gridView.getChildAt(index) as GridCell
                    val nextCell = gridView.getChildAt(index + step) as GridCell
                    prevCell.setGalleryItem(nextCell.getGalleryItem())
                    index += step
                }
                jCell.setGalleryItem(iCellItem)
            } else {
                val iCellItem = iCell.getGalleryItem()
                iCell.setGalleryItem(jCell.getGalleryItem())
                jCell.setGalleryItem(iCellItem)
            }
        }

        private fun startDrag(cell: GridCell) {
            // An empty plain-text clip is enough to pass the MIME check in ACTION_DRAG_STARTED; no
            // local state is attached.
            cell.startDragAndDrop(ClipData.newPlainText("", ""), LinearGalleryView.ItemDragShadowBuilder(cell), null, 0)
            sourceCell = cell
            dragInProgress = true
        }

        fun hasValidTarget(): Boolean = draggedIndex > -1 && targetIndex > -1

        override fun onDrag(view: View, event: DragEvent): Boolean {
            if (sourceCell == null) {
                return false
            }
            var result = false
            when (event.action) {
                DragEvent.ACTION_DRAG_STARTED -> {
                    // Returning true subscribes this cell to the rest of this drag's events.
                    if (event.clipDescription.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                        result = true
                        if (view == sourceCell) {
                            sourceCell!!.onDragStarted()
                        }
                    }
                }
                DragEvent.ACTION_DRAG_ENTERED -> {
                    if (view != sourceCell) {
                        val targetCell = view as GridCell
                        if (targetCell.allowDrop()) {
                            // Leaves onDrag with false if the dragged cell holds no item.
                            draggedItem = sourceCell!!.getGalleryItem() ?: return false
                            targetItem = targetCell.getGalleryItem()
                            draggedIndex = adapter.indexOf(draggedItem!!)
                            targetIndex = adapter.indexOf(targetItem!!)

                            // The preview runs only when the adapter found both items; the cells
                            // are updated on screen first, then the adapter order is changed.
                            if (hasValidTarget()) {
                                shiftItems(draggedIndex, targetIndex)
                                sourceCell!!.onDragEntered(targetCell)
                                adapter.moveItem(targetIndex, draggedItem!!, gridView.numColumns)
                            }
                        }
                    }
                    result = true
                }
                DragEvent.ACTION_DRAG_EXITED -> {
                    if (view != sourceCell) {
                        val targetCell = view as GridCell
                        if (targetCell.allowDrop() && draggedItem != null && hasValidTarget()) {
                            // Leaving a target undoes the preview: cells shift back and the
                            // dragged item returns to its original index.
                            shiftItems(targetIndex, draggedIndex)
                            sourceCell!!.onDragExited(targetCell)
                            adapter.moveItem(draggedIndex, draggedItem!!, gridView.numColumns)
                        }
                    }
                    result = true
                }
                DragEvent.ACTION_DROP -> {
                    // Resetting the indices makes hasValidTarget false, so the order dispatch at
                    // ACTION_DRAG_ENDED is not suppressed.
                    draggedItem = null
                    targetItem = null
                    draggedIndex = -1
                    targetIndex = -1
                    result = true
                }
                DragEvent.ACTION_DRAG_ENDED -> {
                    val targetCell = view as GridCell
                    // Every subscribed cell resets its drag visuals, but only the first successful
                    // end refreshes the adapter and notifies the listener.
                    targetCell.onDragEnded()
                    if (dragInProgress && event.result) {
                        dragInProgress = false
                        adapter.notifyDataSetChanged()
                        dispatchItemOrderChanged()
                    }
                    result = true
                }
                DragEvent.ACTION_DRAG_LOCATION -> {
                    result = true
                }
            }
            return result
        }

        override fun onLongClick(view: View): Boolean {
            val cell = view as GridCell
            // Returning allow consumes the long click only when a drag actually starts.
            val allow = isDragAndDropEnabled() && cell.allowDrag()
            if (allow) {
                this.startDrag(cell)
            }
            return allow
        }
    }

    interface OnGalleryItemsChangeListener {
        fun itemAdded(item: IGalleryItem?)
        /**
         * Receives null after all items are cleared.
         */
        fun itemRemoved(item: IGalleryItem?)
        fun itemsOrderChanged(items: List<IGalleryItem>)
    }
}
