/*
 * Stand-in for the AppMetrica SDK 5.x API (the served versions lack AdRevenue and reportAdRevenue).
 * Only the members the app calls; nothing leaves the device: reports are kept in memory.
 */
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class YandexMetrica {
    private static volatile YandexMetricaConfig config;
    private static final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private static final List<AdRevenue> adRevenues = Collections.synchronizedList(new ArrayList<>());

    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig config) {
        // The context is ignored here; AppMetrica starts its library with it.
        YandexMetrica.config = config;
    }

    /**
     * Empty here; AppMetrica tracks activity sessions from this call.
     */
    public static void enableActivityAutoTracking(Application application) {
    }

    public static void reportEvent(String eventName) {
        reportEvent(eventName, (Map<String, ?>) null);
    }

    public static void reportEvent(String eventName, Map<String, ?> attributes) {
        if (eventName == null || eventName.trim().isEmpty()) {
            throw new ValidationException("Event name must not be empty");
        }
        events.add(attributes == null ? eventName : eventName + " " + attributes);
    }

    public static void reportAdRevenue(AdRevenue adRevenue) {
        if (adRevenue.adRevenue == null || adRevenue.currency == null) {
            throw new ValidationException("Ad revenue and currency are required");
        }
        adRevenues.add(adRevenue);
    }

    /** The events reported so far, in order ("name" or "name {attributes}"). */
    public static List<String> getReportedEvents() {
        return new ArrayList<>(events);
    }
}
