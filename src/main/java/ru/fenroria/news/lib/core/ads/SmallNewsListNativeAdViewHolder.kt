/*
 * Reuses SmallNativeAdViewHolder for news-list rows. The parameters are required here, so the
 * call-to-action styling and domain visibility always apply. With no onAdClosed, closing the ad
 * shows the toast.
 */
package ru.fenroria.news.lib.core.ads

import android.widget.Button
import com.yandex.mobile.ads.nativeads.NativeAdView
import ru.fenroria.news.lib.core.R
import ru.fenroria.news.lib.core.ads.entities.NativeAdParameters

/**
 * The small native ad styled as a news list row (small_ads_native_news_list); its call to action
 * is the content button.
 */
class SmallNewsListNativeAdViewHolder(
    nativeAdView: NativeAdView,
    nativeParameters: NativeAdParameters,
    adsStorage: AdsStorage,
    isTestMode: Boolean
) : SmallNativeAdViewHolder(nativeAdView, adsStorage, null, nativeParameters, isTestMode) {

    override val callToAction: Button? get() = itemView.findViewById(R.id.call_to_action_content)
}
