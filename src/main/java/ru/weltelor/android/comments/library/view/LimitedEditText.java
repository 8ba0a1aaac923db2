/*
 * Extends the appcompat edit field with a length counter that does not block input. Every text
 * change and every change of the limit or renderer goes through updateLimit, which either reports
 * current length against maxLength or clears the display. The field also forwards each selection
 * change to the listeners in a public list.
 */
package ru.weltelor.android.comments.library.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Text field with a soft length limit: the text may run over maxLength, and the limit renderer is
 * told the current length on every change so it can show how much is left.
 */
public class LimitedEditText extends AppCompatEditText {

    /**
     * Shows the length counter of the field.
     */
    public interface ILimitRenderer {
        /**
         * Called with the current length even when it exceeds maxLength. For example, 512
         * characters against a limit of 500 arrive as (512, 500), and the renderer decides how to
         * show the overrun.
         */
        void updateCounter(int currentLength, int maxLength);

        /**
         * Called instead of updateCounter whenever maxLength is zero or negative.
         */
        void clearLimit();
    }

    /**
     * Receives the same start and end offsets that the field's own onSelectionChanged gets.
     */
    public interface OnSelectionChangedListener {
        void onSelectionChanged(int selStart, int selEnd);
    }

    /**
     * 0 means no limit.
     */
    public int maxLength = 0;

    /**
     * Callers add and remove listeners on this list directly; every listener in it sees every
     * selection change in list order.
     */
    public final List<OnSelectionChangedListener> selectionListeners = new ArrayList<>();

    /**
     * Stays null until setLimitRenderer is called, so changes made during construction are not
     * reported.
     */
    private ILimitRenderer limitRenderer;

    public LimitedEditText(Context context) {
        super(context);
    }

    public LimitedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LimitedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean hasMaxLength() {
        // Any value of zero or below counts as no limit, not only zero.
        return maxLength > 0;
    }

    public void setMaxLength(int maxLength) {
        // Assigning the public field directly skips this refresh, leaving the counter stale until
        // the next text change.
        this.maxLength = maxLength;
        updateLimit();
    }

    public void setLimitRenderer(ILimitRenderer limitRenderer) {
        this.limitRenderer = limitRenderer;
        // Refreshing immediately makes a newly attached renderer show the current state without
        // waiting for typing.
        updateLimit();
    }

    private void updateLimit() {
        if (limitRenderer == null) {
            return;
        }
        if (hasMaxLength()) {
            limitRenderer.updateCounter(length(), maxLength);
        } else {
            limitRenderer.clearLimit();
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // The super call runs first so that length() already reflects the new text when the
        // counter is updated.
        updateLimit();
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // called from the super constructor too, before the list exists
        if (selectionListeners != null) {
            // a listener may remove itself while being called
            for (OnSelectionChangedListener listener : new ArrayList<>(selectionListeners)) {
                listener.onSelectionChanged(selStart, selEnd);
            }
        }
    }
}
