/*
 * Static wrapper around FlurryAgent for setup, for starting and ending sessions, and for logging
 * events. init configures the agent with the API key, and startSession and endSession mark the
 * start and end of a session for a given context.
 */
package ru.weltelor.android.utils.library;

import android.content.Context;

import com.flurry.android.FlurryAgent;

import java.util.Map;

/**
 * App analyze utility class.
 */
public class Flurry {

    /**
     * Init Flurry analyze.
     */
    public static void init(Context context, String apiKey) {
        new FlurryAgent.Builder().build(context, apiKey);
    }


    /**
     * Starts flurry session.
     */
    public static void startSession(Context context) {
        FlurryAgent.onStartSession(context);
    }

    /**
     * Logs flurry event.
     */
    public static void logEvent(String event, Map<String, String> values) {
        // A null map falls back to logging the bare event name, so callers may pass no parameters.
        if (values != null) {
            FlurryAgent.logEvent(event, values);
        } else {
            FlurryAgent.logEvent(event);
        }
    }

    /**
     * Ends flurry session.
     */
    public static void endSession(Context context) {
        FlurryAgent.onEndSession(context);
    }
}
