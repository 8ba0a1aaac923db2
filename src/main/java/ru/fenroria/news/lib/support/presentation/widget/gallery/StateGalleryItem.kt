/*
 * A base gallery item that draws its bitmap into the cell's image and switches an error overlay on
 * its parent cell. bindToView casts the parent to LinearGalleryItemView, so any other parent type
 * throws ClassCastException. When the error flag is set, the overlay gets a tinted background and
 * the error drawable, and a click on the parent calls onErrorViewClicked. Otherwise the overlay is
 * hidden and the parent's click listener is cleared. setShowError only stores the flag, and it
 * takes effect on the next bindToView.
 */
package ru.fenroria.news.lib.support.presentation.widget.gallery

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

abstract class StateGalleryItem : IGalleryItem {

    private var showError: Boolean = false

    public override fun bindToView(view: ImageView, parent: View) {
        view.setImageBitmap(getBitmap())

        val overlayView = (parent as LinearGalleryItemView).getOverlayView()

        if (isErrorShowing()) {
            overlayView.setBackgroundColor(getOverlayBgColor())
            overlayView.setImageDrawable(getErrorDrawable())
            overlayView.visibility = View.VISIBLE
            // Replaces any click listener the parent already had, so no other handler can run
            // alongside the error handler.
            parent.setOnClickListener(ErrorClickHandler())
        } else {
            overlayView.visibility = View.INVISIBLE
            parent.setOnClickListener(null)
        }
    }

    protected fun getOverlayBgColor(): Int {
        // A fixed ARGB color int used as the overlay background by every subclass.
        return -0x78000000
    }

    protected abstract fun getBitmap(): Bitmap?

    protected abstract fun getErrorDrawable(): Drawable?

    protected abstract fun onErrorViewClicked()

    fun isErrorShowing(): Boolean {
        return showError
    }

    fun setShowError(failed: Boolean) {
        this.showError = failed
    }

    private inner class ErrorClickHandler : View.OnClickListener {

        override fun onClick(v: View) {
            onErrorViewClicked()
        }
    }
}
