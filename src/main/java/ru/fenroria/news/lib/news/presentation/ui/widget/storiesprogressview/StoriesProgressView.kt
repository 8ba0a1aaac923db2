/*
 * Shows story progress as a row of equal-width bars animated one at a time. setStoriesCount builds
 * the bars and startStories plays from the first. Each bar's ValueAnimator, when it ends, starts
 * the next bar or marks the run complete. skip ends the current animation early through that same
 * end path, and reverse restarts from the previous bar. Only one animator exists at a time,
 * because play and destroy stop the old one first.
 */
package ru.fenroria.news.lib.news.presentation.ui.widget.storiesprogressview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.ProgressBar

/**
 * The progress row of the older stories screen: one bar per slide, filled in turn over the story
 * duration. The listener hears onNext per finished slide and onComplete after the last one.
 */
class StoriesProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface StoriesListener {
        fun onNext()
        fun onPrev()
        fun onComplete()
    }

    private val bars = ArrayList<ProgressBar>()
    private var storyDuration = 2000L
    /**
     * Index of the bar now playing, or -1 when none is: before the first start, after destroy and
     * after the last bar ends.
     */
    private var current = -1
    private var isComplete = false
    private var animator: ValueAnimator? = null
    private var listener: StoriesListener? = null

    init {
        orientation = HORIZONTAL
    }

    fun setStoriesCount(count: Int) {
        // Stops any running animation before the bars it drives are removed.
        destroy()
        removeAllViews()
        bars.clear()
        for (i in 0 until count) {
            val bar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
                max = MAX
                progress = 0
            }
            bars.add(bar)
            // Width 0 with weight 1 splits the row equally: 4 bars take a quarter each.
            addView(bar, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    fun setStoryDuration(duration: Long) {
        storyDuration = duration
    }

    fun setStoriesListener(storiesListener: StoriesListener) {
        listener = storiesListener
    }

    fun setIsComplete(complete: Boolean) {
        isComplete = complete
    }

    fun startStories() {
        // With no bars there is nothing to animate, and play(0) would index an empty list.
        if (bars.isEmpty()) return
        bars.forEach { it.progress = 0 }
        isComplete = false
        play(0)
    }

    fun skip() {
        // Ignored once complete or before a start. end() runs the end listener, which fills the
        // bar and moves on just as a normal finish does.
        if (isComplete || current < 0) return
        animator?.end()
    }

    fun reverse() {
        if (isComplete || current < 0) return
        // Taken before stop, which leaves current as it is; at bar 2 the target is 1.
        val target = current - 1
        stop()
        // The current bar empties and the target restarts from 0. On the first bar the target is
        // -1, so bar 0 plays again from the start.
        bars[current].progress = 0
        listener?.onPrev()
        if (target >= 0) {
            bars[target].progress = 0
            play(target)
        } else {
            play(0)
        }
    }

    fun pause() {
        animator?.pause()
    }

    fun resume() {
        animator?.resume()
    }

    fun destroy() {
        stop()
        current = -1
    }

    private fun stop() {
        // Listeners go first, because cancel also fires onAnimationEnd, which would otherwise
        // advance to the next bar.
        animator?.removeAllListeners()
        animator?.removeAllUpdateListeners()
        animator?.cancel()
        animator = null
    }

    private fun play(index: Int) {
        stop()
        current = index
        val bar = bars[index]
        animator = ValueAnimator.ofInt(0, MAX).apply {
            duration = storyDuration
            interpolator = LinearInterpolator()
            addUpdateListener { bar.progress = it.animatedValue as Int }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Each bar ends full, even when skip cut it short.
                    bar.progress = MAX
                    // With 3 bars, the end of bar 1 starts bar 2, and the end of bar 2 completes
                    // the run.
                    if (index + 1 < bars.size) {
                        listener?.onNext()
                        play(index + 1)
                    } else {
                        isComplete = true
                        current = -1
                        listener?.onComplete()
                    }
                }
            })
            start()
        }
    }

    private companion object {
        /**
         * Each bar's maximum and the animator's end value; with the 2000 ms default, progress
         * gains about one step every 2 ms.
         */
        const val MAX = 1000
    }
}
