/*
 * Fans each event out to every registered WeltelorTracker, in the order the trackers were added;
 * with no trackers an event is dropped.
 */
package ru.weltelor.android.utils.library.analytics;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's analytics: sends each event to every tracker added.
 */
public class WeltelorAnalytics {

    /**
     * One eager instance shared by the whole app.
     */
    private static final WeltelorAnalytics INSTANCE = new WeltelorAnalytics();

    /**
     * Copy-on-write, so a tracker added while an event is being sent misses only that event, and a
     * tracker added twice gets every event twice.
     */
    private final List<WeltelorTracker> trackers = new CopyOnWriteArrayList<>();

    public static WeltelorAnalytics getInstance() {
        return INSTANCE;
    }

    public void addTracker(WeltelorTracker tracker) {
        trackers.add(tracker);
    }

    public void logEvent(LoginEvent event) {
        for (WeltelorTracker tracker : trackers) {
            tracker.logLogin(event);
        }
    }

    public void logEvent(CustomEvent event) {
        logCustom(event);
    }

    public void logCustom(CustomEvent event) {
        for (WeltelorTracker tracker : trackers) {
            tracker.logCustom(event);
        }
    }

    public void logContentView(ContentViewEvent event) {
        for (WeltelorTracker tracker : trackers) {
            tracker.logContentView(event);
        }
    }
}
