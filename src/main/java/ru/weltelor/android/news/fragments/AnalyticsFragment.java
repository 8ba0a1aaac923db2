/*
 * Ties screen analytics to the fragment lifecycle: every onStart calls trackContentView, which
 * asks createContentViewEvent for an event and hands any non-null one to the shared
 * WeltelorAnalytics instance. By default the event is named by getAnalyticsName, has the type
 * Screen and carries the current orientation. A subclass can override createContentViewEvent to
 * return null and hold back the report, then call trackContentView itself later.
 */
package ru.weltelor.android.news.fragments;

import android.content.res.Configuration;

import androidx.fragment.app.Fragment;

import ru.weltelor.android.utils.library.analytics.ContentViewEvent;
import ru.weltelor.android.utils.library.analytics.WeltelorAnalytics;

/**
 * Base of the screens: reports a content view to the analytics each time the screen starts.
 * Subclasses name the screen and may describe the viewed content or report it themselves.
 */
public abstract class AnalyticsFragment extends Fragment {

    /**
     * The screen's name, used as the content name of the default content view event.
     */
    protected abstract String getAnalyticsName();

    /**
     * The content view event of this screen; null means there is nothing to report yet.
     */
    protected ContentViewEvent createContentViewEvent() {
        final ContentViewEvent event = new ContentViewEvent();
        event.contentName = getAnalyticsName();
        event.contentType = "Screen";
        return event.putAttribute("InterfaceOrientation", getOrientationName());
    }

    protected void trackContentView() {
        final ContentViewEvent event = createContentViewEvent();
        if (event != null) {
            WeltelorAnalytics.getInstance().logContentView(event);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        trackContentView();
    }

    protected final String getOrientationName() {
        // Any orientation other than landscape, including an undefined one, is reported as
        // Portrait.
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? "Landscape" : "Portrait";
    }
}
