/*
 * Sends each touch to a GestureDetector whose callbacks map taps, long presses and mostly vertical
 * flings onto open hooks that subclasses override. The view being touched is remembered first, so
 * a tap can hand that view to onClick.
 */
package ru.fenroria.news.lib.news.presentation.ui.activity.swipeback.storyviewer.utils

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Turns the touches on a view into taps, long presses and vertical swipes. Every event is first
 * handed to onTouchView, whose answer is what onTouch returns.
 */
open class OnSwipeTouchListener(context: Context) : View.OnTouchListener {

    /**
     * Updated on every event, so onClick gets the view of the current gesture.
     */
    private var touchedView: View? = null

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true claims the gesture from its first event, which the detector needs before
        // it reports taps and flings.
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            touchedView?.let { onClick(it) }
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            onLongClick()
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // The start event can be null, and then no swipe is reported.
            val start = e1 ?: return false
            val diffY = e2.y - start.y
            val diffX = e2.x - start.x
            // Example: a drag from y 300 to y 450 with x moving 10 and a speed of 800 px/s gives
            // diffY 150, which is more than diffX and more than 100, so onSwipeBottom runs.
            if (abs(diffY) > abs(diffX) && abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                if (diffY > 0) onSwipeBottom() else onSwipeTop()
                return true
            }
            return false
        }
    })

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        touchedView = view
        // The detector's own answer is ignored; only onTouchView decides whether the event is
        // consumed.
        gestureDetector.onTouchEvent(event)
        return onTouchView(view, event)
    }

    open fun onSwipeTop() {}

    open fun onSwipeBottom() {}

    open fun onClick(view: View) {}

    open fun onLongClick() {}

    open fun onTouchView(view: View, event: MotionEvent): Boolean = false

    private companion object {
        /**
         * Both limits are raw pixels, with the velocity in pixels per second, so they do not scale
         * with screen density.
         */
        const val SWIPE_THRESHOLD = 100
        const val SWIPE_VELOCITY_THRESHOLD = 100
    }
}
