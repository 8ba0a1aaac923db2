/*
 * Pins section headers of a vertical list by translating the header views themselves. The
 * StickyHeaders adapter is looked up when the adapter changes or the view attaches. pinHeader runs
 * after each completed layout and after each scroll step, since both can move or rebind the
 * children.
 */
package ru.fenroria.news.lib.core.ui.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical LinearLayoutManager for an adapter with StickyHeaders: a header row that scrolls past
 * the top edge is held there (drawn over the rows below it) while it is still laid out, and the
 * next header pushes it up.
 */
class StickyHeadersLinearLayoutManager<T : RecyclerView.Adapter<*>>(context: Context?) : LinearLayoutManager(context) {

    private var stickyHeaders: StickyHeaders? = null

    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        super.onAdapterChanged(oldAdapter, newAdapter)
        // An adapter that does not implement StickyHeaders leaves this null, and pinning is off.
        stickyHeaders = newAdapter as? StickyHeaders
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        stickyHeaders = view.adapter as? StickyHeaders
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        pinHeader()
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        pinHeader()
        return scrolled
    }

    /**
     * The header of the first visible row's section is the first child when it is still laid out;
     * it is translated down to the top edge, and up again as the next header reaches it.
     */
    private fun pinHeader() {
        val headers = stickyHeaders ?: return
        var pinned: View? = null
        var nextHeaderTop = Int.MAX_VALUE
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            // Every child is reset first, so a recycled view or a header that is no longer pinned
            // keeps no old offset.
            child.translationY = 0f
            val position = getPosition(child)
            if (!headers.isStickyHeader(position)) continue
            if (pinned == null && getDecoratedTop(child) <= paddingTop) pinned = child
            else if (pinned != null) {
                nextHeaderTop = getDecoratedTop(child)
                break
            }
        }
        pinned?.let {
            // Example with paddingTop 0: a 50px header at top -30 (bottom 20) and the next header
            // at 40 give top 30 and limit 20. The header moves down 20, so its bottom meets the
            // next header. With no next header, limit stays huge and the header moves the full 30.
            val top = paddingTop - getDecoratedTop(it)
            val limit = nextHeaderTop - getDecoratedBottom(it)
            it.translationY = minOf(top, limit).toFloat().coerceAtLeast(0f)
            it.translationZ = 1f
        }
    }
}
