/*
 * Builds custom analytics events for image loading failures and for app launches from a link, and
 * logs them through the WeltelorAnalytics singleton. Each method collects attributes from its
 * arguments and the runtime, fills in defaults where values are missing, and logs at most one
 * event.
 */
package ru.weltelor.android.utils;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import ru.weltelor.android.utils.library.analytics.CustomEvent;
import ru.weltelor.android.utils.library.analytics.WeltelorAnalytics;

public class WeltelorAnalyticsHelper {

    /**
     * Signal that image loading was failed.
     * @param e - tag
     * @param message - any message
     */
    public static void reportImageLoadingFailure(String e, String message) {
        CustomEvent event = new CustomEvent("Image loading failed");
        event.putAttribute("tag", e);
        // Attributes are strings, so the SDK level and the maximum heap size in bytes are
        // converted with String.valueOf.
        event.putAttribute("sdk", String.valueOf(Build.VERSION.SDK_INT));
        Runtime info = Runtime.getRuntime();
        if (info != null) {
            event.putAttribute("Heap size", String.valueOf(info.maxMemory()));
        }
        if(!TextUtils.isEmpty(message)) {
            event.putAttribute("message", message);
        }
        WeltelorAnalytics.getInstance().logCustom(event);
    }

    /**
     * Tracks application opened by link.
     * @return - true if event was tracked, otherwise - false
     */
    public static boolean trackOpenedByLink(Bundle extras) {
        boolean hasValues = false;
        // extras must not be null; getString gives null for a key that is missing.
        String from = extras.getString("from");
        String activityTitle = extras.getString("activity");
        // Nothing is logged, and false is returned, only when both keys are empty. One present
        // value is enough, and the other one is given a default.
        if(TextUtils.isEmpty(from) && TextUtils.isEmpty(activityTitle)) {
            hasValues = false;
        }
        else {
            from = TextUtils.isEmpty(from) ? "unknown" : from;
            activityTitle = TextUtils.isEmpty(activityTitle) ? "main" : activityTitle;

            CustomEvent event = new CustomEvent("Opened by link");
            event.putAttribute("From", from);
            event.putAttribute("Activity", activityTitle);
            // Example: an empty "from" and an activity of "news" give the Description
            // "news_unknown".
            event.putAttribute("Description", activityTitle + "_" + from);

            WeltelorAnalytics.getInstance().logCustom(event);
            hasValues = true;
        }
        return hasValues;
    }
}
