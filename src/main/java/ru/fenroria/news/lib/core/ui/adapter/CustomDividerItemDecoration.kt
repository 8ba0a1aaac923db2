/*
 * Item decoration that reserves one pixel under each row except the last and draws a
 * divider-coloured line there. The line spans the RecyclerView's width minus its padding and the
 * given margins.
 */
package ru.fenroria.news.lib.core.ui.adapter

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.fenroria.news.lib.core.R

/**
 * A one-pixel line under every row but the last, inset by the given margins (px).
 */
class CustomDividerItemDecoration(
    private val leftMargin: Int = 0,
    private val rightMargin: Int = 0
) : RecyclerView.ItemDecoration() {

    /**
     * One Paint reused for every draw; its colour is set again on each onDraw.
     */
    private val paint = Paint()

    override fun getItemOffsets(outRect: android.graphics.Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // The last index is itemCount minus one, so with 5 items, positions 0 to 3 get a 1px
        // bottom gap and position 4 gets none.
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) outRect.bottom = 1
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Read from resources on each draw, so the colour follows the current context.
        paint.color = ContextCompat.getColor(parent.context, R.color.divider)
        val left = parent.paddingLeft + leftMargin
        val right = parent.width - parent.paddingRight - rightMargin
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Skips rows without an adapter position, such as ones being removed, and the last
            // row, matching getItemOffsets.
            if (position == RecyclerView.NO_POSITION || position >= state.itemCount - 1) continue
            // Adding translationY keeps the line under a row while that row is animating.
            val top = child.bottom.toFloat() + child.translationY
            canvas.drawRect(left.toFloat(), top, right.toFloat(), top + 1, paint)
        }
    }
}
