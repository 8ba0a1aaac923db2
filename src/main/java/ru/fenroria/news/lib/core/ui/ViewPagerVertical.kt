/*
 * Turns a horizontal ViewPager into a vertical one. Touch coordinates are swapped and rescaled
 * before the base class handles them, and the page transformer cancels the horizontal slide and
 * moves pages along the vertical axis instead.
 */
package ru.fenroria.news.lib.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

class ViewPagerVertical :
        ViewPager {

    constructor(context: Context?) : super(context!!) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        init()
    }

    private fun init() {
        setPageTransformer(true, FadeSlidePageTransformer())
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    private inner class FadeSlidePageTransformer : ViewPager.PageTransformer {

        override fun transformPage(view: View, position: Float) {
            when {
                position < -1 -> view.alpha = 0f
                position <= 1 -> {
                    view.alpha = 1f
                    // Negating the horizontal offset holds the page in place across the screen,
                    // while position times height stacks its neighbours above and below.
                    view.translationX = view.width * -position
                    view.translationY = position * view.height
                }
                else -> view.alpha = 0f
            }

        }
    }

    private fun swapXY(ev: MotionEvent): MotionEvent {
        val width = width.toFloat()
        val height = height.toFloat()

        // The event is changed in place. For a 1080 by 1920 view, a touch at (540, 480) becomes
        // (270, 960).
        val newX = ev.y / height * width
        val newY = ev.x / width * height

        ev.setLocation(newX, newY)
        return ev
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val intercept = super.onInterceptTouchEvent(swapXY(ev))
        // Swapping a second time restores the original coordinates, because the same event still
        // goes on to the children when it is not intercepted.
        swapXY(ev)
        return intercept
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return super.onTouchEvent(swapXY(ev))
    }
}
