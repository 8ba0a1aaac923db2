/*
 * Shows a hint panel inflated from popup_helper, whose text and lifetime can come from XML
 * attributes. showPopup fades the panel in and schedules hideViewAction after timeToLive
 * milliseconds. When that action runs, it calls hideView and clears needToShow, so later showPopup
 * calls do nothing. A pending hide is removed when the view leaves the window.
 */
package ru.fenroria.news.lib.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import ru.fenroria.news.lib.core.R
import ru.fenroria.news.lib.core.utils.hideView

class PopUpHelper : LinearLayout {
    companion object {
        const val DEFAULT_HELPER_TEXT = ""
        const val DEFAULT_LIVING_TIME: Float = 5000F
        const val DEFAULT_DURATION: Long = 500
    }

    var timeToLive: Float = DEFAULT_LIVING_TIME
    /**
     * The text view is filled only once, in initStyle, so assigning text later does not change
     * what is displayed.
     */
    var text: String = DEFAULT_HELPER_TEXT
    var duration = DEFAULT_DURATION
    /**
     * isShowing is never reset, so after the first call later showPopup calls only repeat the
     * fade-in and schedule no new timer. needToShow is cleared only by the timed hide, not by
     * hide().
     */
    private var isShowing: Boolean = false
    private var needToShow: Boolean = true
    private val hideViewAction: Runnable

    @JvmOverloads
    constructor(
            context: Context,
            attrs: AttributeSet? = null,
            defStyle: Int = 0
    ) : super(context, attrs, defStyle) {
        inflate(context, R.layout.popup_helper, this)
        initStyle(attrs)
        hideViewAction = Runnable {
            this.hideView()
            needToShow = false
        }
    }

    private fun configureHelpText() {
        val textView: TextView? = findViewById(R.id.popup_text)
        textView?.text = text
    }

    private fun initStyle(attrs: AttributeSet?) {
        attrs?.let {
            val typeArray = context.obtainStyledAttributes(it, R.styleable.PopUpHelper)
            timeToLive = typeArray.getFloat(R.styleable.PopUpHelper_timeToLife, DEFAULT_LIVING_TIME)
            text = typeArray.getString(R.styleable.PopUpHelper_text) ?: DEFAULT_HELPER_TEXT
            typeArray.recycle()
        }
        configureHelpText()
    }

    private fun showWithTimer() {
        isShowing = true
        fadeIn()
        // The float lifetime is truncated to whole milliseconds, so 5000.7 becomes 5000.
        postDelayed(hideViewAction, timeToLive.toLong())
    }

    private fun fadeIn() {
        // Fades in only from GONE. A panel that is already VISIBLE or INVISIBLE is left unchanged.
        if (visibility == View.GONE) {
            alpha = 0F
            visibility = View.VISIBLE
            animate().alpha(1F).setDuration(duration)
        }
    }

    fun hide() {
        hideView()
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacks(hideViewAction)
        super.onDetachedFromWindow()
    }

    fun showPopup() {
        if (needToShow) {
            if (!isShowing) showWithTimer() else fadeIn()
        }
    }


}
