/*
 * Base for the control tile in the gallery: it has no path, binds nothing and reports CONTROL_ITEM
 * as its type. Subclasses supply both button labels, the click handler, and the photo type and
 * count that choose between the labels.
 */
package ru.fenroria.news.lib.support.presentation.widget.gallery

import android.view.View
import android.widget.ImageView

abstract class GalleryAddingItem : IGalleryItem {
    interface OnVisibilityChangedListener {
        fun onVisibilityChanged(visible: Boolean)
    }

    var visibilityListener: GalleryAddingItem.OnVisibilityChangedListener? = null

    /**
     * Every assignment notifies the listener, even when the value is unchanged; the adapter uses
     * this to refresh.
     */
    var isVisible: Boolean = true
        set(value) {
            field = value
            visibilityListener?.onVisibilityChanged(value)
        }

    abstract fun getButtonText(): String

    override fun getPath(): String? {
        return null
    }

    override fun getType(): Int {
        return IGalleryItem.CONTROL_ITEM
    }

    override fun bindToView(view: ImageView, parent: View) {
        //nothing
    }

    abstract fun getRequiredCount(): Int

    abstract fun getRequiredType(): Int

    abstract fun getRequiredButtonText(): String
    abstract fun getClickListener(): LinearGalleryAddingItemView.OnAddClickListener
}
