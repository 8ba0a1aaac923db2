/*
 * One analytics backend that WeltelorAnalytics calls with each login, custom and content-view
 * event, one method per event type.
 */
package ru.weltelor.android.utils.library.analytics;

/**
 * One analytics service that the app's events are sent to.
 */
public interface WeltelorTracker {

    void logLogin(LoginEvent loginEvent);

    void logCustom(CustomEvent customEvent);

    void logContentView(ContentViewEvent contentViewEvent);
}
