/*
 * Draws horizontal divider lines over digest rows after RecyclerView has drawn its children. For
 * each attached child it looks at the next attached child and, for plain-news, title and news-item
 * holders, and for article holders on tablets only, draws a line along the child's bottom edge
 * when the child has no bottom margin and the next row is neither an article nor a link. The line
 * spans the parent's width minus its padding, the insets and the child's own side margins.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

import ru.fenroria.news.lib.core.utils.isTablet
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest.NewsItemDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest.PlainNewsDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.holders.digest.ArticleViewHolder
import ru.fenroria.news.lib.news.presentation.ui.adapter.holders.digest.LinkViewHolder
import ru.fenroria.news.lib.news.presentation.ui.adapter.holders.digest.TitleViewHolder

class DigestDividerItemDecoration(
    private val insets: Float,
    @ColorInt private val dividerColor: Int,
    private val dividerThickness: Float
) : RecyclerView.ItemDecoration() {

    /**
     * Built once from the constructor values; every divider uses this paint.
     */
    private val paint = Paint().also {
        it.color = dividerColor
        it.strokeWidth = dividerThickness
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Example: width 360, no padding and insets 16 give left 16 and right 344.
        val left = parent.paddingLeft + insets
        val right = parent.width - parent.paddingRight - insets

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // The last attached child has no next holder, so it never gets a divider.
            val nextViewHolder = if (i + 1 < parent.childCount) parent.getChildViewHolder(parent.getChildAt(i + 1)) else null
            val params = child.layoutParams as ViewGroup.MarginLayoutParams
            val viewHolder = parent.getChildViewHolder(child)

            when {
                viewHolder is PlainNewsDelegate.ViewHolder -> {
                    if (params.bottomMargin == 0 && nextViewHolder != null && nextViewHolder !is ArticleViewHolder && nextViewHolder !is LinkViewHolder) {
                        drawDivider(left, params, right, child, c)
                    }
                }
                viewHolder is ArticleViewHolder && parent.context.isTablet() -> {
                    if (params.bottomMargin == 0 && nextViewHolder != null && nextViewHolder !is ArticleViewHolder && nextViewHolder !is LinkViewHolder) {
                        drawDivider(left, params, right, child, c)
                    }
                }
                viewHolder is TitleViewHolder -> {
                    if (params.bottomMargin == 0 && nextViewHolder != null && nextViewHolder !is ArticleViewHolder && nextViewHolder !is LinkViewHolder) {
                        drawDivider(left, params, right, child, c)
                    }
                }
                viewHolder is NewsItemDelegate.ViewHolder -> {
                    if (params.bottomMargin == 0 && nextViewHolder != null && nextViewHolder !is ArticleViewHolder && nextViewHolder !is LinkViewHolder) {
                        drawDivider(left, params, right, child, c)
                    }
                }
            }
        }
    }

    /**
     * The line sits at child.bottom in parent coordinates; the stroke is centred on it, so half of
     * dividerThickness overlaps the child's bottom.
     */
    private fun drawDivider(left: Float, params: ViewGroup.MarginLayoutParams, right: Float, child: View, c: Canvas) {
        val startX = left + params.leftMargin
        val stopX = right - params.rightMargin
        val startY = child.bottom.toFloat()
        val stopY = child.bottom.toFloat()
        c.drawLine(startX, startY, stopX, stopY, paint)
    }
}
