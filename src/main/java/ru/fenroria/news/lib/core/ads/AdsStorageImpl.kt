/*
 * Keeps a pool of native ads for one block id. initStorage starts poolSize loads, and each
 * finished ad goes either to the oldest waiting listener or into a queue. Each ad handed out
 * triggers one replacement load. Listeners are one-shot, so a listener that got an ad must
 * register again to get another.
 */
package ru.fenroria.news.lib.core.ads

import android.content.Context
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener
import com.yandex.mobile.ads.nativeads.NativeAdLoader
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration
import java.util.ArrayDeque
import java.util.LinkedHashSet

class AdsStorageImpl(val applicationContext: Context) : AdsStorage {
    private var blockId: String = ""
    private lateinit var nativeAdLoader: NativeAdLoader
    private var adLoaderConfiguration: NativeAdRequestConfiguration? = null
    /**
     * Ads loaded while nobody is waiting, handed out first in, first out.
     */
    private val adQueue: ArrayDeque<NativeAd> = ArrayDeque()
    /**
     * Waiting listeners in registration order; the first one gets the next loaded ad.
     */
    private val listeners: LinkedHashSet<AdsStorage.AdsLoadedListener> = LinkedHashSet()

    private fun showAd(ad: NativeAd, blockId: String) {
        // Example: with poolSize 3 and no listeners, three ads land in the queue; a listener then
        // takes one and a fourth load starts.
        if (listeners.isEmpty()) {
            adQueue.add(ad)
        } else {
            val iterator = listeners.iterator()
            if (iterator.hasNext()) {
                iterator.next().onAdsLoaded(ad, blockId)
                iterator.remove()
            }
            loadAd()
        }
    }

    override fun addAdsLoadedListener(listener: AdsStorage.AdsLoadedListener) {
        if (blockId.isEmpty()) return
        if (adQueue.isEmpty()) {
            listeners.add(listener)
            loadAd()
        } else {
            adQueue.poll()?.let {
                listener.onAdsLoaded(it, blockId)
                loadAd()
            }

        }

    }

    override fun initStorage(blockId: String, poolSize: Int) {
        if (blockId.isEmpty()) return
        this.blockId = blockId
        adLoaderConfiguration = NativeAdRequestConfiguration.Builder(blockId).build()
        nativeAdLoader = NativeAdLoader(applicationContext).apply {

            // Регистрация слушателя для отслеживания результатов загрузки объявлений.
            setNativeAdLoadListener(object : NativeAdLoadListener {
                // Failures reach every waiting listener but do not remove them, so they still get
                // the next ad that loads.
                override fun onAdFailedToLoad(p0: AdRequestError) {
                    listeners.forEach {
                        it.onAdsLoadFailed(p0)
                        val msg = p0.description
                    }
                }

                override fun onAdLoaded(ad: NativeAd) {
                    showAd(ad, blockId)
                    val msg = ad.adAssets.title
                }

            })
        }
        repeat(poolSize) {
            loadAd()
        }
    }

    override fun loadAd() {
        // The configuration stays null until initStorage, so calls before it do nothing and never
        // touch the lateinit loader.
        adLoaderConfiguration?.let {

            nativeAdLoader.loadAd(it)
        }
    }

    override fun removeAdsLoadedListener(listener: AdsStorage.AdsLoadedListener) {
        if (blockId.isEmpty()) return
        listeners.remove(listener)
    }
}
