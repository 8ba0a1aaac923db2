/*
 * Pager whose swiping can be switched off: while scrollingEnabled is false, the touch overrides
 * return false without calling super, so the pager neither takes nor handles touches.
 */
package ru.weltelor.android.news.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import ru.weltelor.android.utils.library.view.HackyViewPager;

/**
 * Вью "пейджер", способный запрещать скроллинг через управляющую переменную.
 */
public class ScrollControlViewPager extends HackyViewPager {

    private boolean scrollingEnabled = true;

    public ScrollControlViewPager(Context context) {
        super(context);
    }

    public ScrollControlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The short-circuit skips super entirely while disabled, so no paging work starts.
        return scrollingEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollingEnabled && super.onInterceptTouchEvent(ev);
    }

    public void setScrollingEnabled(boolean enabled) {
        this.scrollingEnabled = enabled;
    }

}
