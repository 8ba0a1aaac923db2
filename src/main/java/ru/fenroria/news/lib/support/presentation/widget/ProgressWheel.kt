/*
 * Draws a ring as a full rim circle with a bar arc over it, the arc growing clockwise from the top
 * by the progress value. Colours and widths come from the ProgressWheel styleable attributes at
 * construction, or later from a style through setStyle; every setter invalidates so the next
 * onDraw uses the new values. Stroke widths are applied to the paints only while drawing.
 */
package ru.fenroria.news.lib.support.presentation.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StyleRes
import ru.fenroria.news.lib.support.R

/**
 * A circular progress indicator: a rim circle with a bar arc over it. Progress runs from 0 to 360
 * (degrees of the bar).
 */
class ProgressWheel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var progress = 0
    /**
     * Widths are in pixels; 4 stays unless the attributes give a dimension.
     */
    private var barWidth = 4
    private var rimWidth = 4
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = Color.WHITE }
    private val rimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = 0x55FFFFFF }
    private val bounds = RectF()

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ProgressWheel, defStyleAttr, 0)
        // applyAttributes recycles the TypedArray when done, even if reading fails.
        applyAttributes(ta)
    }

    /**
     * Takes bar and rim colours and widths from a style resource.
     */
    fun setStyle(context: Context, @StyleRes resId: Int) {
        applyAttributes(context.obtainStyledAttributes(resId, R.styleable.ProgressWheel))
        invalidate()
    }

    fun setBarWidth(width: Int) {
        barWidth = width
        invalidate()
    }

    fun setRimWidth(width: Int) {
        rimWidth = width
        invalidate()
    }

    fun setProgress(value: Int) {
        // The value is the bar's sweep in degrees, not a percentage: 400 is drawn as 360, -5 as 0,
        // and 90 draws a quarter ring.
        progress = value.coerceIn(0, 360)
        invalidate()
    }

    private fun applyAttributes(ta: android.content.res.TypedArray) {
        try {
            barPaint.color = ta.getColor(R.styleable.ProgressWheel_pw_barColor, barPaint.color)
            rimPaint.color = ta.getColor(R.styleable.ProgressWheel_pw_rimColor, rimPaint.color)
            barWidth = ta.getDimensionPixelSize(R.styleable.ProgressWheel_pw_barWidth, barWidth)
            rimWidth = ta.getDimensionPixelSize(R.styleable.ProgressWheel_pw_rimWidth, rimWidth)
        } finally {
            ta.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Insetting by half the wider stroke keeps both strokes inside the padding; widths 4 and
        // 10 inset the oval by 5 px on every side.
        val inset = maxOf(barWidth, rimWidth) / 2f
        bounds.set(
            paddingLeft + inset, paddingTop + inset,
            width - paddingRight - inset, height - paddingBottom - inset
        )
        rimPaint.strokeWidth = rimWidth.toFloat()
        barPaint.strokeWidth = barWidth.toFloat()
        canvas.drawArc(bounds, 0f, 360f, false, rimPaint)
        // -90 degrees is the top of the oval, from which the bar sweeps clockwise.
        canvas.drawArc(bounds, -90f, progress.toFloat(), false, barPaint)
    }
}
