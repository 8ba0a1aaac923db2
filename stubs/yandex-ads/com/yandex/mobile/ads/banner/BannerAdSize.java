/*
 * Stand-in for the Yandex Mobile Ads SDK (no served package). Only the members the app calls.
 * Ads never fill: every load answers "no fill" through the load listener on the main looper.
 */
package com.yandex.mobile.ads.banner;

import android.content.Context;

public final class BannerAdSize {
    private final int width;
    private final int height;

    private BannerAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An inline banner of the given width (dp) and at most the given height (dp). */
    public static BannerAdSize inlineSize(Context context, int width, int maxHeight) {
        return new BannerAdSize(width, maxHeight);
    }

    /** A sticky banner of the given width (dp); its height follows the width. */
    public static BannerAdSize stickySize(Context context, int width) {
        // Context is ignored: height is 15% of width clamped to 50..90 (320 gives 50), not the
        // SDK's device-measured height.
        return new BannerAdSize(width, Math.max(50, Math.min(width * 15 / 100, 90)));
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
