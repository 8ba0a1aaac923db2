/*
 * Makes only the text's links tappable. onTouchEvent asks linkAt which ClickableSpan lies under
 * the finger, claims the touch only when there is one, and fires the span on release.
 */
package ru.fenroria.news.lib.core.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView whose links (ClickableSpans) answer a tap, while every other touch falls through to the
 * parent, so a row stays clickable and scrollable around its links.
 */
class LinkTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false away from a link, already on the down event, leaves the whole gesture to
        // the parent.
        val span = linkAt(event) ?: return false
        if (event.action == MotionEvent.ACTION_UP) span.onClick(this)
        return true
    }

    private fun linkAt(event: MotionEvent): ClickableSpan? {
        val spanned = text as? Spanned ?: return null
        val layout = layout ?: return null
        val x = event.x.toInt() - totalPaddingLeft + scrollX
        val y = event.y.toInt() - totalPaddingTop + scrollY
        val line = layout.getLineForVertical(y)
        // Without this check, a tap in the empty space after a short line would snap to its last
        // character and hit a link that ends there.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) return null
        val offset = layout.getOffsetForHorizontal(line, x.toFloat())
        return spanned.getSpans(offset, offset, ClickableSpan::class.java).firstOrNull()
    }
}
