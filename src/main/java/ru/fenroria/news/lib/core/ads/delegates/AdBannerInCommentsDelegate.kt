/*
 * Adapter delegate that puts an inline Yandex banner into the comments list for each
 * AdBannerInCommentItem. All the work happens when the holder is created: it reads the comments ad
 * place from the app's config, sizes the banner to the parent width and the configured maximum
 * height, attaches a listener and starts loading. onBindViewHolder does nothing, so a recycled
 * holder keeps the banner it loaded when it was created. On load the placeholder view is hidden;
 * on failure the failure is reported, the placeholder is hidden and the banner's width is set to
 * zero.
 */
package ru.fenroria.news.lib.core.ads.delegates

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.yandex.metrica.AdType
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData

import ru.fenroria.news.lib.core.CoreApp
import ru.fenroria.news.lib.core.R
import ru.fenroria.news.lib.core.ads.entities.AdBannerInCommentItem
import ru.fenroria.news.lib.core.analytics.sendAdRevenue
import ru.fenroria.news.lib.core.analytics.sendAdsLoadFailed
import ru.fenroria.news.lib.core.utils.dp
import ru.fenroria.news.lib.core.utils.hideView
import ru.fenroria.news.lib.core.utils.inflate

class AdBannerInCommentsDelegate : AdapterDelegate<List<Any>>() {

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {

    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The parent's width is read once here, at creation, and later converted with the dp
        // extension for the banner size.
        return ViewHolder(parent.inflate(R.layout.comments_item_banner), parent.width)
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        // Matches on the item's type only; no field of the item is read by this delegate.
        return items[position] is AdBannerInCommentItem
    }

    inner class ViewHolder(itemView: View, private val parentWidth: Int) : RecyclerView.ViewHolder(itemView) {
        init {
            try {
                val bannerView = itemView.findViewById<BannerAdView>(R.id.bannerView)
                val viewBanner = itemView.findViewById<View>(R.id.viewBanner)
                // Requires the application object to be a CoreApp; the ad unit ID and size limits
                // come from its ads config.
                val adPlaceComments = (itemView.context.applicationContext as CoreApp).adsConfig.adPlaceComments
                // With an empty block ID or no banner view, no request is made and the row stays
                // as inflated.
                if (adPlaceComments.blockID.isNotEmpty() && bannerView != null) {
                    bannerView.setAdUnitId(adPlaceComments.blockID)
                    bannerView.setAdSize(
                        BannerAdSize.inlineSize(bannerView.context, parentWidth.dp, adPlaceComments.bannerParameters.maxHeight)
                    )
                    bannerView.setBannerAdEventListener(object : BannerAdEventListener {
                        override fun onAdLoaded() {
                            // The placeholder may be missing from the layout, so it is hidden only
                            // when it was found.
                            if (viewBanner != null)
                                viewBanner.hideView()
                        }

                        override fun onLeftApplication() {
                        }

                        override fun onReturnedToApplication() {
                        }

                        override fun onAdFailedToLoad(adRequestError: AdRequestError) {
                            sendAdsLoadFailed(adRequestError)
                            if (viewBanner != null)
                                viewBanner.hideView()
                            // Layout params can be null before the view is attached, so the zero
                            // width is applied only when they exist.
                            bannerView.layoutParams?.also { it.width = 0 }
                            bannerView.requestLayout()
                        }

                        override fun onAdClicked() {
                        }

                        override fun onImpression(impressionData: ImpressionData?) {
                            sendAdRevenue(impressionData, AdType.BANNER)
                        }

                    })
                    // The load starts from init, so each created holder makes exactly one request.
                    bannerView.loadAd(AdRequest.Builder().build())
                }
            } catch (e: Exception) {
                // Any setup exception is caught here so creating the row does not crash; the row
                // then shows its inflated layout.
                e.message
            }
        }
    }

    companion object {
        const val TAG = "Ads Banner In Comments Delegate"
        const val MAX_HEIGHT_DP = 100
    }
}
