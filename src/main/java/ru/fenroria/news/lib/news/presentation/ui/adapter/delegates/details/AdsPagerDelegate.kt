/*
 * Shows a swipeable native slider ad as a row in the details list. In init, each holder prepares
 * and starts a load on the shared AdsUnitStorage, creates an AdUnitPagerAdapter for its ViewPager2
 * and subscribes as a load listener. When the storage reports a SliderAd, the holder has the
 * storage bind it into the container view and the pager; on failure, both views are hidden.
 * onRecycled unsubscribes the holder from the storage.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details

import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.yandex.mobile.ads.nativeads.NativeAdView
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder
import com.yandex.mobile.ads.nativeads.SliderAd

import ru.fenroria.news.lib.core.ads.entities.NativeAdParameters
import ru.fenroria.news.lib.core.ads.pager.AdUnitPagerAdapter
import ru.fenroria.news.lib.core.ads.pager.AdsUnitStorage
import ru.fenroria.news.lib.core.interfaces.Recycleable
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.details.AdsUnitItem

/**
 * One storage instance serves every holder this delegate creates.
 */
class AdsPagerDelegate(
    val adsUnitStorage: AdsUnitStorage,
    private val nativeAdParameters: NativeAdParameters
) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is AdsUnitItem
    }

    /**
     * Left empty: content arrives through the storage listener, not through binding.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return PagerAdViewHolder(parent.inflate(R.layout.details_item_pager_ads_unit))
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
    }

    private inner class PagerAdViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), AdsUnitStorage.AdsUnitLoadedListener, Recycleable {
        private var pagerAdapter: AdUnitPagerAdapter? = null
        private var nativeAdView: NativeAdView? = null
        private var viewPager: ViewPager2? = null

        init {
            adsUnitStorage.initStorage()
            adsUnitStorage.loadAd()
            pagerAdapter = AdUnitPagerAdapter(itemView.context, nativeAdParameters)
            adsUnitStorage.addAdsLoadedListener(this)
            nativeAdView = itemView.findViewById(R.id.native_ad_unit_container)
            viewPager = itemView.findViewById(R.id.native_ads_pager)
            viewPager?.adapter = pagerAdapter
            // ViewPager2 keeps three pages on each side of the current one laid out, so
            // neighbouring pages exist for the transformer to shift.
            viewPager?.offscreenPageLimit = 3
            viewPager?.setupPageTransformer()
        }


        override fun onAdsLoaded(nativeAdUnit: SliderAd) {
            val adView = nativeAdView
            val adapter = pagerAdapter
            // Both views are held in nullable fields. When either is missing, the ad is not bound
            // and the views keep their visibility.
            if (adView != null && adapter != null) {
                val nativeAdViewBinder = NativeAdViewBinder.Builder(adView).build()
                adsUnitStorage.bindAd(
                    nativeAdUnit = nativeAdUnit,
                    nativeAdUnitView = nativeAdViewBinder,
                    viewPagerAdapter = adapter
                )
                viewPager?.visibility = View.VISIBLE
                adView.visibility = View.VISIBLE
            }
        }

        override fun onAdsLoadFailed() {
            // GONE rather than INVISIBLE, so the row takes no space after a failed load.
            viewPager?.visibility = View.GONE
            nativeAdView?.visibility = View.GONE
        }

        private fun ViewPager2.setupPageTransformer() {
            val offsetPx = context.resources.getDimensionPixelOffset(R.dimen.pageMargin).toFloat()
            val pageTranslationX = context.resources.getDimensionPixelOffset(R.dimen.offset).toFloat()

            setPageTransformer { page: View, position: Float ->
                transformPage(pageTranslationX, offsetPx, this, page, position)
            }
        }

        private fun transformPage(
            pageTranslationX: Float,
            offsetPx: Float,
            viewPager: ViewPager2,
            page: View,
            position: Float
        ) {
            // Each page moves against its position by two translations plus the margin. With
            // pageTranslationX 20, offsetPx 10 and position 1, offset is -50, which pulls the next
            // page 50 px toward the current one; position 0 stays put.
            val offset = position * -(2 * pageTranslationX + offsetPx)
            if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                if (ViewCompat.getLayoutDirection(viewPager) ==
                    ViewCompat.LAYOUT_DIRECTION_RTL
                ) {
                    // In right-to-left layouts pages are ordered the other way, so the shift is
                    // mirrored.
                    page.translationX = -offset
                } else {
                    page.translationX = offset
                }
            } else {
                page.translationY = offset
            }
        }

        override fun onRecycled() {
            // Unsubscribes from the storage shared with other holders, so a recycled holder stops
            // receiving load results.
            this@AdsPagerDelegate.adsUnitStorage.removeAdsLoadedListener(this)
        }

    }

}
