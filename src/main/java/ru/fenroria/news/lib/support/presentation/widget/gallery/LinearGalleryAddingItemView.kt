/*
 * A grid cell holding one button that starts adding new items to the gallery: it refuses drag and
 * drop and forwards button clicks to an optional OnAddClickListener. Styling comes from
 * LinearGalleryNewItem attributes. These are read once in init from the XML attributes and again
 * whenever setStyle is given a style resource. Both paths go through handleAttrs, which recycles
 * the array it receives.
 */
package ru.fenroria.news.lib.support.presentation.widget.gallery

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.StyleRes
import ru.fenroria.news.lib.support.R

class LinearGalleryAddingItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : GridCell(context, attrs, defStyleAttr) {

    private var onAddClickListener: OnAddClickListener? = null

    private lateinit var button: TextView

    interface OnAddClickListener {
        fun onClick()
    }

    /**
     * initViews must run first because handleAttrs writes to the lateinit button; in the other
     * order it throws UninitializedPropertyAccessException.
     */
    init {
        initViews()
        val ta = context.obtainStyledAttributes(attrs, R.styleable.LinearGalleryNewItem)
        handleAttrs(ta)
    }

    /**
     * LinearGalleryItemView.onDragEntered and onDragExited check allowDrop on the target, so a
     * dragged item never changes this cell's selection.
     */
    override fun allowDrag(): Boolean {
        return false
    }

    override fun allowDrop(): Boolean {
        return false
    }

    override fun onDragEnded() {

    }

    override fun onDragEntered(target: GridCell) {

    }

    override fun onDragExited(target: GridCell) {

    }

    override fun onDragStarted() {

    }

    private fun handleAttrs(ta: TypedArray) {
        val background = R.styleable.LinearGalleryNewItem_lgni_background
        if (ta.hasValue(background)) {
            val resId = ta.getResourceId(background, 0)
            // A resource id of 0 means the attribute holds a color literal such as #FF0000 rather
            // than a reference, so it is read as a color; otherwise the drawable or color resource
            // is applied.
            if (resId == 0)
                button.setBackgroundColor(ta.getColor(background, 0))
            else
                button.setBackgroundResource(resId)
        }

        val text = R.styleable.LinearGalleryNewItem_lgni_textAppearance
        if (ta.hasValue(text)) {
            val resId = ta.getResourceId(text, 0)
            setTextAppearance(button, context, resId)
        }
        // The array is recycled here, so neither init nor setStyle may touch it after this call.
        ta.recycle()
    }

    private fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.gallery_new_item, this, true)
        button = findViewById<View>(R.id.button) as TextView
        button.setOnClickListener(AddClickHandler())
    }

    private inner class AddClickHandler : View.OnClickListener {
        override fun onClick(v: View) {
            // With no listener registered the click is ignored.
            if (onAddClickListener != null) {
                onAddClickListener!!.onClick()
            }
        }
    }

    fun setButtonText(resId: Int) {
        button.setText(resId)
    }

    fun setButtonText(text: String) {
        button.text = text
    }

    fun setOnAddClickListener(listener: OnAddClickListener?) {
        onAddClickListener = listener
    }

    /**
     * This cell has no selected look, so drag highlighting leaves it unchanged.
     */
    override fun setSelection(resId: Int) {
    }

    fun setStyle(context: Context, resId: Int) {
        val ta = context.obtainStyledAttributes(resId, R.styleable.LinearGalleryNewItem)
        handleAttrs(ta)
    }

    /**
     * Delegates to TextView.setTextAppearance(int) and does nothing when tv is null.
     */
    fun setTextAppearance(tv: TextView?, context: Context?, @StyleRes resId: Int) {
        tv?.setTextAppearance(resId)
    }
}
