/*
 * Contract for a pool of preloaded native ads for one block, handed out to listeners as they ask.
 */
package ru.fenroria.news.lib.core.ads

import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.nativeads.NativeAd

interface AdsStorage {
    interface AdsLoadedListener {
        fun onAdsLoaded(ad: NativeAd, blockId: String)
        fun onAdsLoadFailed(adRequestError: AdRequestError)
    }

    /**
     * AdsStorageImpl ignores the other calls until this sets a block id.
     */
    fun initStorage(blockId: String, poolSize: Int)
    fun loadAd()
    fun addAdsLoadedListener(listener: AdsLoadedListener)
    fun removeAdsLoadedListener(listener: AdsLoadedListener)
}
