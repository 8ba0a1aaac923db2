/*
 * Adds no behaviour of its own to the appcompat auto-complete field. The three constructors pass
 * their arguments straight to the parent, so the suggestions come from whatever adapter is set on
 * the view.
 */
package ru.weltelor.android.comments.library.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * Author name field of the comment form; offers the names used before from its adapter.
 */
public class CommentsAutoComplete extends AppCompatAutoCompleteTextView {

    public CommentsAutoComplete(Context context) {
        super(context);
    }

    public CommentsAutoComplete(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentsAutoComplete(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
