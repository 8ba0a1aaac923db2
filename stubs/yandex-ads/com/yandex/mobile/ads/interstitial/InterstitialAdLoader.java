/*
 * Stand-in for the Yandex Mobile Ads SDK (no served package). Only the members the app calls.
 * Ads never fill: every load answers "no fill" through the load listener on the main looper.
 */
package com.yandex.mobile.ads.interstitial;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;

public class InterstitialAdLoader {
    private InterstitialAdLoadListener listener;

    public InterstitialAdLoader(Context context) {
    }

    public void setAdLoadListener(InterstitialAdLoadListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the SDK, the configuration is ignored and no ad is requested, so only
     * onAdFailedToLoad is ever called, never onAdLoaded.
     */
    public void loadAd(AdRequestConfiguration configuration) {
        AdRequestError.postNoFill(error -> {
            if (listener != null) listener.onAdFailedToLoad(error);
        });
    }
}
