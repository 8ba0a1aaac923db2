/*
 * Loads a slider ad for one ad block id and sends the result to a single listener. initStorage
 * must run before loadAd, because loadAd does nothing while the configuration or loader is still
 * null. Load outcomes arrive through the SliderAdLoadListener callbacks and go to whichever
 * listener is registered. bindAd then binds the slider to its view and pushes a copy of its native
 * ads into the pager adapter.
 */
package ru.fenroria.news.lib.core.ads.pager

import android.content.Context

import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder
import com.yandex.mobile.ads.nativeads.SliderAd
import com.yandex.mobile.ads.nativeads.SliderAdLoadListener
import com.yandex.mobile.ads.nativeads.SliderAdLoader

class AdsStoragePagerImpl(
    val applicationContext: Context,
    val blockId: String
) : AdsUnitStorage, SliderAdLoadListener {
    private var listener: AdsUnitStorage.AdsUnitLoadedListener? = null
    private var adLoaderConfiguration: NativeAdRequestConfiguration? = null
    private var nativeAdUnitLoader: SliderAdLoader? = null

    override fun initStorage() {
        adLoaderConfiguration = NativeAdRequestConfiguration.Builder(blockId).build()
        nativeAdUnitLoader = SliderAdLoader(applicationContext)
            .apply { setSliderAdLoadListener(this@AdsStoragePagerImpl) }
    }

    override fun loadAd() {
        adLoaderConfiguration?.let { adLoader ->
            nativeAdUnitLoader?.loadSlider(adLoader)
        }
    }

    override fun bindAd(
        nativeAdUnit: SliderAd,
        nativeAdUnitView: NativeAdViewBinder,
        viewPagerAdapter: AdUnitPagerAdapter
    ) {
        bindNativeAdUnit(nativeAdUnit, nativeAdUnitView)
        updatePagerNativeGenericAds(nativeAdUnit, viewPagerAdapter)
    }

    override fun addAdsLoadedListener(listener: AdsUnitStorage.AdsUnitLoadedListener) {
        // With an empty block id no listener is ever stored, so load results reach no one.
        if (blockId.isEmpty()) return
        this.listener = listener
    }

    override fun removeAdsLoadedListener(listener: AdsUnitStorage.AdsUnitLoadedListener) {
        if (blockId.isEmpty()) return
        // Clears whatever listener is stored, whether or not it is the one passed in.
        this.listener = null
    }

    override fun onSliderAdFailedToLoad(error: AdRequestError) {
        listener?.onAdsLoadFailed()
    }

    override fun onSliderAdLoaded(nativeAdUnit: SliderAd) {
        listener?.onAdsLoaded(nativeAdUnit)
    }

    private fun bindNativeAdUnit(nativeAdUnit: SliderAd, nativeAdUnitView: NativeAdViewBinder) {
        // Any exception from binding is swallowed, and bindAd still goes on to fill the pager.
        try {
            nativeAdUnit.bindSliderAd(nativeAdUnitView)
        } catch (_: Exception) {
        }
    }

    private fun updatePagerNativeGenericAds(
        nativeAdUnit: SliderAd,
        viewPagerAdapter: AdUnitPagerAdapter
    ) {
        // Copying into a new ArrayList means later changes to the slider's list don't reach the
        // adapter's list.
        viewPagerAdapter.setData(ArrayList(nativeAdUnit.nativeAds))
    }
}
