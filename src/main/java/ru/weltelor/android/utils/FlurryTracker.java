/*
 * Maps the app's analytics events onto Flurry event names and string parameter maps, and hands
 * them to the Flurry wrapper. Login and content views get fixed event names, with their fields
 * turned into named parameters and empty strings left out. Custom events pass their name and
 * attributes through unchanged.
 */
package ru.weltelor.android.utils;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import ru.weltelor.android.utils.library.Flurry;
import ru.weltelor.android.utils.library.analytics.ContentViewEvent;
import ru.weltelor.android.utils.library.analytics.CustomEvent;
import ru.weltelor.android.utils.library.analytics.LoginEvent;
import ru.weltelor.android.utils.library.analytics.WeltelorTracker;

/**
 * Tracking is done with Flurry.
 */
public class FlurryTracker implements WeltelorTracker {

    @Override
    public final void logLogin(LoginEvent loginEvent) {
        Map<String, String> flurryParams = new HashMap<>();
        if(!TextUtils.isEmpty(loginEvent.method)) {
            flurryParams.put("Method", loginEvent.method);
        }
        // Unlike Method, Success is always present, written as "true" or "false".
        flurryParams.put("Success", String.valueOf(loginEvent.success));
        Flurry.logEvent("Login", flurryParams);
    }

    @Override
    public final void logCustom(CustomEvent customEvent) {
        // The event's own attributes map is handed over without a copy.
        Flurry.logEvent(customEvent.name, customEvent.attributes);
    }

    @Override
    public final void logContentView(ContentViewEvent contentViewEvent) {
        // This is a copy of the attributes, so the event's map is not changed. The content fields
        // are put afterwards, so a non-empty field overwrites an attribute with the same key, such
        // as "Content Type".
        Map<String, String> flurryParams = new HashMap<>(contentViewEvent.attributes);
        if(!TextUtils.isEmpty(contentViewEvent.contentType)) {
            flurryParams.put("Content Type", contentViewEvent.contentType);
        }
        if(!TextUtils.isEmpty(contentViewEvent.contentName)) {
            flurryParams.put("Content Name", contentViewEvent.contentName);
        }
        if(!TextUtils.isEmpty(contentViewEvent.contentId)) {
            flurryParams.put("Content ID", contentViewEvent.contentId);
        }

        Flurry.logEvent("Content View", flurryParams);
    }
}
