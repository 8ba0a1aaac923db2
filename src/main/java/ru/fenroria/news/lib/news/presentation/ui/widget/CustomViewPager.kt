/*
 * A ViewPager that leaves horizontal drags inside the web container child to that child and
 * swallows exceptions thrown by its own touch handling.
 */
package ru.fenroria.news.lib.news.presentation.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.viewpager.widget.ViewPager

import ru.fenroria.news.lib.news.R

class CustomViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    override fun canScroll(view: View?, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean {
        // Returning true says that the webContainer view can scroll itself, so the pager does not
        // turn a drag over it into a page swipe.
        return if (view != null && view.id == R.id.webContainer) {
            true
        } else super.canScroll(view, checkV, dx, x, y)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Any exception from the base class counts as not intercepting, so the event goes on to
        // the child view.
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: Exception) {
            false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            // Any exception here is reported as the event not being handled.
            super.onTouchEvent(ev)
        } catch (e: Exception) {
            false
        }
    }
}
