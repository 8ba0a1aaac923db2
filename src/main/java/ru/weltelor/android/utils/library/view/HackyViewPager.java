/*
 * Extends ViewPager so that any exception thrown while handling or intercepting a touch is caught,
 * its stack trace printed, and the pager carries on.
 */
package ru.weltelor.android.utils.library.view;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class HackyViewPager extends ViewPager {
    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // exceptions thrown by the pager while handling touches are swallowed
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Starts false, so a touch that throws is reported as not handled.
        boolean result = false;
        try {
            result = super.onTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // An exception during interception likewise returns false, which leaves the event to the
        // child views.
        boolean result = false;
        try {
            result = super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
