/*
 * A ViewPager that catches IllegalArgumentException in both touch entry points and reports the
 * event as not handled.
 */
package ru.fenroria.news.lib.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager that ignores the "pointerIndex out of range" error zoomable children cause on
 * multi-touch.
 */
class ViewPagerFixed @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    override fun onTouchEvent(ev: MotionEvent?): Boolean = try {
        super.onTouchEvent(ev)
    } catch (e: IllegalArgumentException) {
        // Returning false drops only this one event; later events still reach ViewPager normally.
        false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = try {
        super.onInterceptTouchEvent(ev)
    } catch (e: IllegalArgumentException) {
        // Not intercepting leaves the event to the child that already has it.
        false
    }
}
