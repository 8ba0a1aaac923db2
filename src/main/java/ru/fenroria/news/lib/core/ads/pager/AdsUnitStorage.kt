/*
 * Defines a storage that loads one slider ad and binds it into a pager. In the implementation
 * shown, initStorage runs first, then a listener is registered, then loadAd is called, and bindAd
 * runs once onAdsLoaded delivers the slider.
 */
package ru.fenroria.news.lib.core.ads.pager

import com.yandex.mobile.ads.nativeads.NativeAdViewBinder
import com.yandex.mobile.ads.nativeads.SliderAd

interface AdsUnitStorage {
    fun initStorage()
    fun loadAd()
    fun bindAd(
        nativeAdUnit: SliderAd,
        nativeAdUnitView: NativeAdViewBinder,
        viewPagerAdapter: AdUnitPagerAdapter
    )

    fun addAdsLoadedListener(listener: AdsUnitLoadedListener)

    fun removeAdsLoadedListener(listener: AdsUnitLoadedListener)

    interface AdsUnitLoadedListener {
        fun onAdsLoaded(nativeAdUnit: SliderAd)

        fun onAdsLoadFailed()
    }
}
