/*
 * Stand-in for the Yandex Mobile Ads SDK (no served package). Only the members the app calls.
 * Ads never fill: every load answers "no fill" through the load listener on the main looper.
 */
package com.yandex.mobile.ads.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MobileAds {
    private static boolean debugErrorIndicator = true;

    private MobileAds() {
    }

    public static void initialize(Context context, InitializationListener listener) {
        // Context is ignored and no setup runs; completion is only posted to the main looper.
        new Handler(Looper.getMainLooper()).post(listener::onInitializationCompleted);
    }

    public static void enableDebugErrorIndicator(boolean enabled) {
        debugErrorIndicator = enabled;
    }
}
