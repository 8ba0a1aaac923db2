/*
 * Both links are built from the running app's package name, so the page opened always matches the
 * installed package.
 */
package ru.weltelor.android.news.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens this app's page in the app store, or on the store's web site when no store app is there.
 */
public final class MarketIntentHelper {

    private MarketIntentHelper() {
    }

    public static void openMarket(Context context) {
        final String packageName = context.getPackageName();
        try {
            // NEW_TASK is added because the context need not be an activity, and starting an
            // activity from a non-activity context requires it.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // If nothing handles the web link either, this second call throws
            // ActivityNotFoundException to the caller.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
