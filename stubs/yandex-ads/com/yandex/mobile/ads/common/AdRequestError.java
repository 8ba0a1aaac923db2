/*
 * Stand-in for the Yandex Mobile Ads SDK (no served package). Only the members the app calls.
 * Ads never fill: every load answers "no fill" through the load listener on the main looper.
 */
package com.yandex.mobile.ads.common;

import android.os.Handler;
import android.os.Looper;

public class AdRequestError {
    public static final int NO_FILL = 4;

    private final int code;
    private final String description;

    public AdRequestError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /** The stand-in's only answer to a load: no ad, reported on the main looper. */
    public static void postNoFill(final Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(new AdRequestError(NO_FILL, "Ad request completed successfully, but there are no ads available.")));
    }

    public interface Callback {
        void onError(AdRequestError error);
    }
}
