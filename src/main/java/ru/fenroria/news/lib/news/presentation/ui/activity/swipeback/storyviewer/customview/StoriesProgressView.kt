/*
 * Plays a row of equal-width progress bars one after another. Its state is the bars, their
 * durations, the index now playing (-1 when idle) and at most one animator. play fills one bar
 * from 0 to MAX; when that ends it either reports onNext and plays the next bar, or goes idle and
 * reports onComplete. skip ends the animator early, which runs the same advance, while reverse and
 * abandon first strip the listeners so nothing advances. Call setStoriesCountDebug first, then
 * setAllStoryDuration, then startStories, because rebuilding the bars resets every duration.
 */
package ru.fenroria.news.lib.news.presentation.ui.activity.swipeback.storyviewer.customview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.ProgressBar

/**
 * A row of progress bars, one per story. The current bar fills over its duration; when it is full
 * the listener hears onNext, and after the last one onComplete. skip and reverse move one story
 * forward or back at once.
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
    private var durations = LongArray(0)
    /**
     * -1 means nothing is playing; skip and reverse do nothing in that state.
     */
    private var current = -1
    private var animator: ValueAnimator? = null
    private var listener: StoriesListener? = null

    init {
        orientation = HORIZONTAL
    }

    /** Builds count bars; position only tells which page asked for them. */
    fun setStoriesCountDebug(count: Int, position: Int) {
        // Only marks the view with the page position; the bars do not depend on it.
        tag = position
        // Stops the old animator before the bars go, so it can neither update a removed bar nor
        // call the listener.
        abandon()
        removeAllViews()
        bars.clear()
        for (i in 0 until count) {
            val bar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
                max = MAX
                progress = 0
            }
            bars.add(bar)
            // Zero width with weight 1 gives every bar the same share of the row.
            addView(bar, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        // Every rebuild resets the durations to the default, which drops any earlier
        // setAllStoryDuration.
        durations = LongArray(count) { DEFAULT_DURATION }
    }

    fun setAllStoryDuration(duration: Long) {
        // Sized to the current bars; if called before they exist the array is empty, and play
        // falls back to DEFAULT_DURATION.
        durations = LongArray(bars.size) { duration }
    }

    fun setStoriesListener(storiesListener: StoriesListener) {
        listener = storiesListener
    }

    fun startStories() = startStories(0)

    /** Starts at story from, with the bars before it full. */
    fun startStories(from: Int) {
        // With no bars there is nothing to play, and current stays as it was.
        if (bars.isEmpty()) return
        // With 3 bars, from 5 starts at 2 and from -1 starts at 0.
        val start = from.coerceIn(0, bars.size - 1)
        // For start 2, bars 0 and 1 show full and the rest are emptied.
        for (i in bars.indices) bars[i].progress = if (i < start) MAX else 0
        play(start)
    }

    fun skip() {
        if (current < 0) return
        // end() jumps to the final value and runs onAnimationEnd, so a skip reports onNext or
        // onComplete just as a natural finish would.
        animator?.end()
    }

    /**
     * From story 2 it clears bars 2 and 1, reports onPrev and replays 1; from story 0 it just
     * restarts 0 with no onPrev.
     */
    fun reverse() {
        if (current < 0) return
        val target = current - 1
        // Listeners are removed before the animator stops, so stopping it cannot trigger the
        // advance in onAnimationEnd.
        stopAnimator()
        bars[current].progress = 0
        if (target < 0) {
            play(0)
            return
        }
        bars[target].progress = 0
        listener?.onPrev()
        play(target)
    }

    fun pause() {
        // Holds the bar where it is; when nothing is playing both pause and resume do nothing.
        animator?.pause()
    }

    fun resume() {
        animator?.resume()
    }

    /** Stops the running story without telling the listener. */
    fun abandon() {
        stopAnimator()
        // Leaves every bar's progress as it was, so a paused or partly filled bar stays on screen.
        current = -1
    }

    private fun stopAnimator() {
        // Listeners go first because cancel also fires onAnimationEnd, which would otherwise start
        // the next story.
        animator?.removeAllListeners()
        animator?.removeAllUpdateListeners()
        animator?.cancel()
        animator = null
    }

    private fun play(index: Int) {
        stopAnimator()
        current = index
        val bar = bars[index]
        animator = ValueAnimator.ofInt(0, MAX).apply {
            // Covers a durations array shorter than the bars, such as one set before the bars were
            // built.
            duration = durations.getOrElse(index) { DEFAULT_DURATION }
            interpolator = LinearInterpolator()
            // The bar is captured here, so updates always go to this story's bar even after
            // current has changed.
            addUpdateListener { bar.progress = it.animatedValue as Int }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Shows the bar as full even when skip ended the animation early.
                    bar.progress = MAX
                    // With 3 bars, the end of bar 0 reports onNext and plays 1; the end of bar 2
                    // sets current to -1 and reports onComplete.
                    if (index + 1 < bars.size) {
                        // onNext runs before the next play, so inside it current is still the
                        // index that just finished.
                        listener?.onNext()
                        play(index + 1)
                    } else {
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
         * The bar's progress scale: at the default 2000 ms, each step stands for 2 ms.
         */
        const val MAX = 1000
        const val DEFAULT_DURATION = 2000L
    }
}
