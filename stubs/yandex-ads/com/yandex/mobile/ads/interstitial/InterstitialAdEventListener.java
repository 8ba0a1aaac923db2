/*
 * Stand-in for the Yandex Mobile Ads SDK (no served package). Only the members the app calls.
 * Ads never fill: every load answers "no fill" through the load listener on the main looper.
 */
package com.yandex.mobile.ads.interstitial;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;

public interface InterstitialAdEventListener {
    void onAdShown();

    void onAdFailedToShow(AdError adError);

    void onAdDismissed();

    void onAdClicked();

    void onAdImpression(ImpressionData impressionData);
}
