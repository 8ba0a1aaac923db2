/*
 * Page indicator view that listens to a ViewPager. setViewPager moves the listener from the old
 * pager to the new one and reads its page. onPageSelected updates currentPage and redraws.
 * onMeasure and onDraw size and place the dots from the adapter's page count: one circle per page,
 * spaced gap apart between centres and centred in the padded area.
 */
package ru.fenroria.news.lib.core.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import ru.fenroria.news.lib.core.R

/**
 * A row of dots, one per page of the ViewPager it is set to, the current page's dot filled.
 */
class CirclePageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    /**
     * A 3dp radius, turned into pixels with the screen density.
     */
    private val radius = resources.displayMetrics.density * 3
    /**
     * Centre-to-centre spacing of three radii, leaving one radius of space between neighbouring
     * dots.
     */
    private val gap = radius * 3
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.page_indicator_selected)
    }
    private val pagePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.page_indicator)
    }

    private var viewPager: ViewPager? = null
    private var currentPage = 0

    fun setViewPager(pager: ViewPager) {
        // Unhooks from the previous pager so it stops driving this view.
        viewPager?.removeOnPageChangeListener(this)
        viewPager = pager
        pager.addOnPageChangeListener(this)
        currentPage = pager.currentItem
        requestLayout()
        invalidate()
    }

    /**
     * Zero when no pager or adapter is set, which draws nothing.
     */
    private val pageCount: Int get() = viewPager?.adapter?.count ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Dot diameters plus the spaces between them: at density 2 the radius is 6px and gap 18px,
        // so 3 pages give 3*12 + 2*6 = 48px plus padding. coerceAtLeast keeps zero pages from
        // giving a negative space.
        val width = paddingLeft + paddingRight + (pageCount * 2 * radius + (pageCount - 1).coerceAtLeast(0) * (gap - 2 * radius)).toInt()
        // One diameter tall, plus one pixel of slack.
        val height = paddingTop + paddingBottom + (2 * radius).toInt() + 1
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = pageCount
        if (count == 0) return
        val total = count * 2 * radius + (count - 1) * (gap - 2 * radius)
        // Centres the dot row in the padded width and moves to the first dot's centre; with a 48px
        // row, the centres are 6, 24 and 42px from its left edge.
        val startX = paddingLeft + (width - paddingLeft - paddingRight - total) / 2 + radius
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        for (i in 0 until count) {
            canvas.drawCircle(startX + i * gap, cy, radius, if (i == currentPage) fillPaint else pagePaint)
        }
    }

    /**
     * Only the selected page matters; scroll progress is ignored, so the filled dot jumps between
     * pages.
     */
    override fun onPageSelected(position: Int) {
        currentPage = position
        invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
