/*
 * Stand-in for the Yandex Mobile Ads SDK (no served package). Only the members the app calls.
 * Ads never fill: every load answers "no fill" through the load listener on the main looper.
 */
package com.yandex.mobile.ads.nativeads;

public interface ClosableNativeAdEventListener extends NativeAdEventListener {
    void closeNativeAd();
}
