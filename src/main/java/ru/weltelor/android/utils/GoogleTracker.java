/*
 * Sends the app's analytics events to Google Analytics through the shared tracker held by App.
 * Logins and custom events become event hits in the "Events" category, with the event name as the
 * action and the fields as extra hit parameters. Content views become screen view hits, whose
 * screen name comes from the content name. Empty string fields are left out throughout.
 */
package ru.weltelor.android.utils;

import android.text.TextUtils;

import com.google.android.gms.analytics.HitBuilders;

import java.util.HashMap;
import java.util.Map;

import ru.weltelor.android.news.app.App;
import ru.weltelor.android.utils.library.analytics.ContentViewEvent;
import ru.weltelor.android.utils.library.analytics.CustomEvent;
import ru.weltelor.android.utils.library.analytics.LoginEvent;
import ru.weltelor.android.utils.library.analytics.WeltelorTracker;

/**
 * Google Analytics implementation of tracking.
 */
public class GoogleTracker implements WeltelorTracker {

    @Override
    public final void logLogin(LoginEvent loginEvent) {
        Map<String, String> googleParams = new HashMap<>();
        if(!TextUtils.isEmpty(loginEvent.method)) {
            googleParams.put("Method", loginEvent.method);
        }
        // Unlike Method, Success is always sent, as "true" or "false".
        googleParams.put("Success", String.valueOf(loginEvent.success));

        App.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("Events")
                .setAction("Login")
                .setAll(googleParams)
                .build());
    }

    @Override
    public final void logCustom(CustomEvent customEvent) {
        // The custom event's name becomes the action, and its attributes are added through setAll
        // as raw hit parameters.
        App.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("Events")
                .setAction(customEvent.name)
                .setAll(customEvent.attributes)
                .build());
    }

    @Override
    public final void logContentView(ContentViewEvent contentViewEvent) {
        // This is a copy of the attributes. Content ID and type are put afterwards, so they
        // replace attributes with the same key.
        Map<String, String> googleParams = new HashMap<>(contentViewEvent.attributes);
        if(!TextUtils.isEmpty(contentViewEvent.contentId)) {
            googleParams.put("Content ID", contentViewEvent.contentId);
        }
        if(!TextUtils.isEmpty(contentViewEvent.contentType)) {
            googleParams.put("Content Type", contentViewEvent.contentType);
        }

        // screen name: the content name or a default one
        String screenName = "Content View";
        if(!TextUtils.isEmpty(contentViewEvent.contentName)) {
            screenName = contentViewEvent.contentName;
        }
        // This is set on the shared tracker, not on the builder, so it has to happen before send;
        // the value stays on the tracker for later hits sent through it.
        App.getInstance().getTracker().set("&cd", screenName);
        // send Screen View hit
        App.getInstance().getTracker().send(new HitBuilders.ScreenViewBuilder()
                .setAll(googleParams)
                .build());
    }
}
