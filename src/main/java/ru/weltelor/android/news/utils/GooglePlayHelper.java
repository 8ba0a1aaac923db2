/*
 * Checks Google Play services with the light availability API; any result other than SUCCESS, such
 * as an update being required or the services being disabled, counts as unavailable.
 */
package ru.weltelor.android.news.utils;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

/**
 * Tells whether Google Play services, which the maps and the location need, work on this device.
 */
public final class GooglePlayHelper {

    private GooglePlayHelper() {
    }

    public static boolean isGooglePlayServicesAvailable(Context context) {
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    /**
     * Gives the same answer as isGooglePlayServicesAvailable, under a shorter name.
     */
    public static boolean isAvailable(Context context) {
        return isGooglePlayServicesAvailable(context);
    }
}
