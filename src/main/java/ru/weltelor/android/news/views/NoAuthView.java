/*
 * Implements DrawerAuthItem by inflating no_auth_view and letting the owner attach a click
 * listener to its auth button. Its refresh does nothing, since the view holds no data to reload.
 */
package ru.weltelor.android.news.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import ru.weltelor.android.news.R;

public class NoAuthView extends FrameLayout implements DrawerAuthItem {

    private View authButton;

    public NoAuthView(Context context) {
        super(context);
        initViews();
    }

    public NoAuthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public NoAuthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(21)
    public NoAuthView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.no_auth_view, this);
        // Every constructor runs this, so authButton is set before a listener can be attached; if
        // the layout lacks auth_button, the setter throws.
        authButton = findViewById(R.id.auth_button);
    }

    public void setAuthButtonClickListener(OnClickListener listener) {
        authButton.setOnClickListener(listener);
    }

    /**
     * Required by DrawerAuthItem and left empty, because nothing in this view depends on changing
     * state.
     */
    @Override
    public final void refresh() {}
}
