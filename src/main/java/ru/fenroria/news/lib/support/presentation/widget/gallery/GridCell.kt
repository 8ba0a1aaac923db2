/*
 * Square cell for the gallery grid that holds one item and declares the drag-and-drop hooks that
 * subclasses must implement. The constructor reads the preferred edge length from resources.
 * onMeasure always passes the same EXACTLY spec for both width and height, so each cell is
 * measured as a square.
 */
package ru.fenroria.news.lib.support.presentation.widget.gallery

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import ru.fenroria.news.lib.support.R

abstract class GridCell : RelativeLayout {

    protected var gridGalleryItem: IGalleryItem? = null
    protected var preferredSize: Int = 0

    abstract fun allowDrag(): Boolean
    abstract fun allowDrop(): Boolean
    abstract fun onDragEnded()
    abstract fun onDragEntered(target: GridCell)
    abstract fun onDragExited(target: GridCell)
    abstract fun onDragStarted()
    abstract fun setSelection(resId: Int)

    fun getGalleryItem(): IGalleryItem? = gridGalleryItem

    open fun setGalleryItem(galleryItem: IGalleryItem?) {
        this.gridGalleryItem = galleryItem
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        preferredSize = resources.getDimensionPixelSize(R.dimen.gallery_item_size)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = View.MeasureSpec.getSize(widthMeasureSpec)
        val height = View.MeasureSpec.getSize(heightMeasureSpec)
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)

        // With no size limits at all, the cell uses the preferred size.
        if (widthMode == View.MeasureSpec.UNSPECIFIED && heightMode == View.MeasureSpec.UNSPECIFIED) {
            width = preferredSize
        } else if (heightMode != View.MeasureSpec.UNSPECIFIED && (widthMode == View.MeasureSpec.UNSPECIFIED || width > height)) {
            width = height
        }

        val newSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        super.onMeasure(newSpec, newSpec)
    }
}
