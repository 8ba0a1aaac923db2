/*
 * Builds a footer view in code that holds a spinner and a message stacked in one FrameLayout.
 * showProgress and showMessage switch between the two states. Each switch changes visibility and
 * click handling together, so a tap only does something while a message with a listener is shown.
 * The footer starts in the progress state.
 */
package ru.weltelor.android.comments.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Footer row of a paged list: shows either a progress indicator or a message, which calls the
 * given listener when tapped (for a retry).
 */
public class LoadingStateFooter extends FrameLayout {

    private final ProgressBar progressView;
    private final TextView messageView;

    public LoadingStateFooter(Context context) {
        // Both shorter constructors chain down to the three-argument one, so the children are
        // always created exactly once.
        this(context, null);
    }

    public LoadingStateFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingStateFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progressView = new ProgressBar(context);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        // The spinner keeps its natural size and is centred. The message spans the full width with
        // its text centred, so a tap anywhere across the row reaches the footer's listener.
        addView(progressView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(messageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        showProgress();
    }

    public void showProgress() {
        messageView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
        // Clearing the listener does not make the view unclickable again, because an earlier
        // listener already set it clickable. setClickable(false) is therefore needed so that taps
        // during loading are not consumed.
        setOnClickListener(null);
        setClickable(false);
    }

    public void showMessage(String message, View.OnClickListener clickListener) {
        progressView.setVisibility(View.GONE);
        messageView.setText(message);
        messageView.setVisibility(View.VISIBLE);
        // Passing a null listener shows the message as plain text. The explicit setClickable keeps
        // the view unclickable in that case even if a listener was set before.
        setOnClickListener(clickListener);
        setClickable(clickListener != null);
    }
}
