package ru.fenroria.news.lib.news.presentation.utils

import android.animation.TimeInterpolator
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.pow

/**
 * pageWidth is the pivot for turning a page around its right edge, so it should match the page's
 * width in pixels.
 */
class StereoPagerTransformer(private val pageWidth: Float) :
    ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        view.pivotY = (view.height / 2).toFloat()
        when {
            position < -1 -> { // [-Infinity,-1)
                view.pivotX = 0f
                view.rotationY =
                    MAX_ROTATE_Y // Page is off-screen to the left.
            }
            // Pages to the left turn to negative angles and pages to the right to positive ones,
            // so the two halves mirror each other.
            position <= 0 -> { // [-1,0]
                view.pivotX = pageWidth
                // Rotate the page off-screen around the right edge.
                view.rotationY =
                    -sInterpolator.getInterpolation(-position)
            }
            position <= 1 -> { // (0,1]
                view.pivotX = 0f
                // Rotate the page off-screen around the left edge.
                view.rotationY =
                    sInterpolator.getInterpolation(position)
            }
            else -> { // (1,+Infinity]
                view.pivotX = 0f
                view.rotationY = MAX_ROTATE_Y // Page is off-screen to the right.
            }
        }
    }

    /**
     * Below an offset of 0.7 the angle grows linearly, with 0.5 giving 90 * 0.5 * 0.343 ≈ 15.4°.
     * From 0.7 it follows 90 * x^4, so 0.7 gives about 21.6° and 1 gives 90°, matching
     * MAX_ROTATE_Y.
     */
    companion object {
        private const val MAX_ROTATE_Y = 90f

        // Maps the page offset to a rotation angle in degrees.
        private val sInterpolator =
            TimeInterpolator { x ->
                (90.0f * if (x < 0.7) x * (0.7.pow(3)).toFloat()
                else (x.toDouble().pow(4)).toFloat())
            }
    }
}
