/*
 * A draggable gallery cell that shows an item's image, an overlay, a remove button and a
 * ProgressWheel. LinearGalleryItem attributes set the images and two background resources used
 * during drag: dragSource marks the cell being dragged and dragTarget the cell under it. Both are
 * applied through setSelection, where 0 restores the normal look. The item is bound into the image
 * at once when the image already has a size; otherwise binding waits for the next onLayout through
 * bindOnLayout. The progress wheel is sized in onMeasure, and onProgress forwards RecoverySystem
 * progress values to it.
 */
package ru.fenroria.news.lib.support.presentation.widget.gallery

import android.content.Context
import android.content.res.TypedArray
import android.os.RecoverySystem
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import ru.fenroria.news.lib.support.R
import ru.fenroria.news.lib.support.presentation.widget.ProgressWheel

class LinearGalleryItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : GridCell(context, attrs), RecoverySystem.ProgressListener {

    /**
     * Clicking remove before setOnRemoveButtonClickListener has been called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var removeButtonClickListener: LinearGalleryItemView.OnRemoveClickListener

    private lateinit var progress: ProgressWheel
    private lateinit var remove: ImageView
    private lateinit var image: ImageView
    private lateinit var overlay: ImageView


    /**
     * Set when setGalleryItem arrives before the image has a size, and cleared once onLayout has
     * bound the item.
     */
    private var bindOnLayout: Boolean = false
    /**
     * Stay 0 when the attribute is absent, and 0 passed to setSelection means the unselected look,
     * so that drag state then shows no highlight.
     */
    private var dragSource: Int = 0
    private var dragTarget: Int = 0

    interface OnRemoveClickListener {
        fun onClick(item: IGalleryItem?)
    }

    init {
        initViews()
        val ta = context.obtainStyledAttributes(attrs, R.styleable.LinearGalleryItem)
        handleAttrs(ta)
    }

    override fun allowDrag(): Boolean {
        return true
    }

    override fun allowDrop(): Boolean {
        return true
    }

    fun getOverlayView(): ImageView {
        return overlay
    }

    /**
     * setSelection with a nonzero id hides the overlay, and setSelection(0) never shows it again,
     * so the visibility saved in onDragStarted is restored here; -1 means nothing is pending.
     */
    override fun onDragEnded() {
        if (overlayPendingVisibility != -1) {
            overlay.visibility = overlayPendingVisibility
            overlayPendingVisibility = -1
        }
        setSelection(0)
    }

    /**
     * Moves the highlight from this cell to the target, but only for targets that accept drops.
     */
    override fun onDragEntered(target: GridCell) {
        if (target.allowDrop()) {
            setSelection(0)
            target.setSelection(dragTarget)
        }
    }

    /**
     * Reverses onDragEntered: this cell takes the source background back and the target returns to
     * normal.
     */
    override fun onDragExited(target: GridCell) {
        if (target.allowDrop()) {
            setSelection(dragSource)
            target.setSelection(0)
        }
    }

    override fun onDragStarted() {
        // Saved before setSelection(dragSource) hides the overlay.
        overlayPendingVisibility = overlay.visibility
        setSelection(dragSource)
    }

    fun isProgressVisible(): Boolean {
        return progress.visibility == View.VISIBLE
    }

    fun setProgressVisible(visible: Boolean) {
        progress.visibility = if (visible) View.VISIBLE else View.GONE
        // Switching between VISIBLE and GONE changes the cell's layout, so a new layout pass is
        // requested.
        requestLayout()
    }

    /**
     * resId is used as the cell's background drawable. A value of 0 shows the image and remove
     * button and clears the background. Any other value hides the image, overlay and remove button
     * behind that background.
     */
    override fun setSelection(resId: Int) {
        if (resId == 0) {
            image.visibility = View.VISIBLE
            remove.visibility = View.VISIBLE
            setBackgroundResource(0)
        } else {
            image.visibility = View.INVISIBLE
            overlay.visibility = View.INVISIBLE
            remove.visibility = View.INVISIBLE
            setBackgroundResource(resId)
        }
    }

    fun setStyle(context: Context, resId: Int) {
        val ta = context.obtainStyledAttributes(resId, R.styleable.LinearGalleryItem)
        handleAttrs(ta)
    }

    private inner class RemoveClickHandler : View.OnClickListener {
        override fun onClick(v: View) {
            // Passes the current gridGalleryItem, which may be null.
            removeButtonClickListener.onClick(gridGalleryItem)
        }
    }

    private fun handleAttrs(ta: TypedArray) {
        val progressStyle = R.styleable.LinearGalleryItem_lgi_progressStyle
        if (ta.hasValue(progressStyle)) {
            val resId = ta.getResourceId(progressStyle, 0)
            progress.setStyle(context, resId)
        }

        val removeDrawable = R.styleable.LinearGalleryItem_lgi_removeImage
        if (ta.hasValue(removeDrawable)) {
            remove.setImageResource(ta.getResourceId(removeDrawable, 0))
        }

        val imageBackground = R.styleable.LinearGalleryItem_lgi_imageBackground
        if (ta.hasValue(imageBackground)) {
            val resId = ta.getResourceId(imageBackground, 0)
            if (resId == 0)
                image.setBackgroundColor(ta.getColor(imageBackground, 0))
            else
                image.setBackgroundResource(resId)
        }

        val imageId = R.styleable.LinearGalleryItem_lgi_image
        if (ta.hasValue(imageId)) {
            val resId = ta.getResourceId(imageId, 0)
            image.setImageResource(resId)
        }

        val sourceId = R.styleable.LinearGalleryItem_lgi_dragSourceBackground
        if (ta.hasValue(sourceId)) {
            dragSource = ta.getResourceId(sourceId, 0)
        }

        val targetId = R.styleable.LinearGalleryItem_lgi_dragTargetBackground
        if (ta.hasValue(targetId)) {
            dragTarget = ta.getResourceId(targetId, 0)
        }
        ta.recycle()
    }

    /**
     * Overlay visibility carried from onDragStarted to onDragEnded; -1 marks that nothing is
     * pending.
     */
    private var overlayPendingVisibility: Int = -0

    private fun initSuitProgressSize(width: Int, height: Int) {
        // Division comes before multiplication, so a 200x160 cell gives 160 / 4 * 3 = 120 with a
        // rim and bar of 12, while 150 gives 37 * 3 = 111.
        val minSide = Math.min(width, height)
        val progressSize = (minSide / 4 * 3)

        val lp = progress.layoutParams
        // Only wrap_content dimensions are replaced; explicit sizes from the layout are kept.
        if (lp.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            lp.width = progressSize
        }
        if (lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            lp.height = progressSize
        }

        val rimAndBarWidth = progressSize / 10
        progress.setRimWidth(rimAndBarWidth)
        progress.setBarWidth(rimAndBarWidth)

    }

    private fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.gallery_item, this, true)
        image = findViewById<View>(R.id.image) as ImageView
        overlay = findViewById<View>(R.id.overlayImage) as ImageView
        progress = findViewById<View>(R.id.progressWheel) as ProgressWheel
        remove = findViewById<View>(R.id.remove) as ImageView
        remove.setOnClickListener(RemoveClickHandler())
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Rebinds on every size change so the image is bound at its current dimensions, and also
        // runs a bind deferred by setGalleryItem.
        if (gridGalleryItem != null && (changed || bindOnLayout)) {
            gridGalleryItem?.bindToView(image, this)
            bindOnLayout = false
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        initSuitProgressSize(measuredWidth, measuredHeight)
    }

    override fun onProgress(num: Int) {
        progress.setProgress(num)
    }

    override fun setGalleryItem(galleryItem: IGalleryItem?) {
        super.setGalleryItem(galleryItem)
        // Binding happens at once only when the image has already been laid out; otherwise
        // onLayout does it.
        if (image.height > 0 && image.width > 0) {
            gridGalleryItem?.bindToView(image, this)
        } else {
            bindOnLayout = true
        }
    }

    fun setOnRemoveButtonClickListener(listener: LinearGalleryItemView.OnRemoveClickListener) {
        removeButtonClickListener = listener
    }
}
