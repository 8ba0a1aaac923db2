/*
 * A ScrollView that can be told to ignore a child's request for focus, so focus changes inside it
 * need not move the scroll position.
 */
package ru.weltelor.android.news.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class FocusControlScrollView extends ScrollView {

    protected boolean childFocusAllowed = true;

    public FocusControlScrollView(final Context aContext, final AttributeSet aAttributeSet) {
        super(aContext, aAttributeSet);
    }

    public FocusControlScrollView(final Context aContext, final AttributeSet aAttributeSet, final int aDefaultStyle) {
        super(aContext, aAttributeSet, aDefaultStyle);
    }

    public void setChildFocusAllow(final boolean aChildFocusAllowed) {
        childFocusAllowed = aChildFocusAllowed;
    }

    @Override
    public void requestChildFocus(final View aChild, final View aFocused) {
        // When focus is disallowed the whole request is dropped, so the ScrollView's own step of
        // scrolling the focused child into view is skipped too.
        if (childFocusAllowed) {
            super.requestChildFocus(aChild, aFocused);
        }
    }
}
