/*
 * Stand-in for Crashlytics (Fabric), which no Maven repository serves: only the members the app
 * calls. Non-fatal errors and messages that the app reports go to the Android log instead of a
 * crash-reporting service.
 */
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {

    private static final String TAG = "Crashlytics";

    public static void logException(Throwable throwable) {
        Log.w(TAG, "Non-fatal exception", throwable);
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }
}
