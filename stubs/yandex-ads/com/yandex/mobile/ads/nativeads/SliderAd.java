/*
 * Stand-in for the Yandex Mobile Ads SDK (no served package). Only the members the app calls.
 * Ads never fill: every load answers "no fill" through the load listener on the main looper.
 */
package com.yandex.mobile.ads.nativeads;

import java.util.List;

public interface SliderAd {
    List<NativeAd> getNativeAds();

    void bindSliderAd(NativeAdViewBinder binder) throws NativeAdException;
}
