/*
 * Makes ClickableSpan links in the text respond to a touch release by finding the character under
 * the finger. When no span handles the touch, normal TextView touch handling takes over.
 */
package ru.weltelor.android.news.views;

import android.content.Context;
import androidx.appcompat.widget.AppCompatTextView;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class LinkTextView extends AppCompatTextView {

    public LinkTextView(Context context) {
        super(context);
    }

    public LinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean processed = false;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Turns view coordinates into layout coordinates by removing padding and adding
            // scroll; e.g. x=120 with left padding 16 and scrollX 0 becomes 104.
            x -= getTotalPaddingLeft();
            y -= getTotalPaddingTop();
            x += getScrollX();
            y += getScrollY();

            Layout layout = getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            Spannable value = new SpannableString(getText());
            // Only spans covering the touched character match, and when several do, only the first
            // one is clicked.
            ClickableSpan[] links = value.getSpans(off, off, ClickableSpan.class);
            if (links.length > 0) {
                if (performSpanClick(links[0])) {
                    processed = true;
                }
            }
        }
        // Every other event, including down and move and any release that found no working span,
        // still goes to the base TextView.
        if (!processed) {
            processed = super.onTouchEvent(event);
        }
        return processed;
    }

    private boolean performSpanClick(ClickableSpan span) {
        boolean processed;
        // An exception from the span's own onClick is swallowed and reported as not handled, so
        // the touch falls through to super.onTouchEvent.
        try {
            span.onClick(this);
            processed = true;
        } catch (Exception ignored) {
            processed = false;
        }
        return processed;
    }
}
