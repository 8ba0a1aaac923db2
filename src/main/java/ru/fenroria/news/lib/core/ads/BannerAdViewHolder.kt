/*
 * Row holder that turns its bannerView into an inline Yandex banner sized from width and
 * maxHeight, starts loading it once at construction, and reports the banner's lifecycle to
 * analytics. A placeholder view is hidden as soon as the banner loads or fails, and a failed
 * banner is shrunk to zero width. If blockId is empty, or the layout's bannerView is not a
 * BannerAdView, the holder shows nothing and sends no request.
 */
package ru.fenroria.news.lib.core.ads

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.yandex.metrica.AdType
import com.yandex.metrica.YandexMetrica
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import ru.fenroria.news.lib.core.R
import ru.fenroria.news.lib.core.analytics.sendAdRevenue
import ru.fenroria.news.lib.core.analytics.sendAdsLoadFailed
import ru.fenroria.news.lib.core.utils.dp
import ru.fenroria.news.lib.core.utils.hideView

class BannerAdViewHolder(
    itemView: View,
    val blockId: String,
    val width: Int,
    val maxHeight: Int
) : RecyclerView.ViewHolder(itemView) {

    companion object {
        /**
         * Event name for clicks and returns to the app; loads and leaving the app are reported
         * under AdsBannerDelegate instead.
         */
        const val TAG = "BannerAdViewHolder"
    }

    init {
        (itemView.findViewById<View>(R.id.bannerView) as? BannerAdView)?.apply {
            // Any exception during setup is caught here, and the banner stays unloaded.
            try {
                val viewBanner = itemView.findViewById<View>(R.id.viewBanner)
                if (blockId.isNotEmpty()) {
                    // Only width goes through the dp extension; maxHeight is passed to inlineSize
                    // as given.
                    val adSize = BannerAdSize.inlineSize(context, width.dp, maxHeight)
                    setAdUnitId(blockId)
                    setAdSize(adSize)

                    setBannerAdEventListener(object : BannerAdEventListener {
                        override fun onAdFailedToLoad(p1: AdRequestError) {
                            sendAdsLoadFailed(p1)
                            viewBanner?.hideView()
                            // Zero width followed by requestLayout removes the failed banner's
                            // space from the layout.
                            layoutParams?.width = 0
                            requestLayout()
                        }

                        override fun onAdLoaded() {
                            viewBanner?.hideView()
                            YandexMetrica.reportEvent(
                                "AdsBannerDelegate", hashMapOf(
                                    "method" to "onAdLoaded"
                                )
                            )
                        }

                        override fun onAdClicked() {
                            YandexMetrica.reportEvent(
                                TAG, hashMapOf(
                                    "method" to "onAdClicked"
                                )
                            )
                        }

                        override fun onLeftApplication() {
                            YandexMetrica.reportEvent(
                                "AdsBannerDelegate", hashMapOf(
                                    "method" to "onLeftApplication"
                                )
                            )
                        }

                        override fun onReturnedToApplication() {

                            YandexMetrica.reportEvent(
                                TAG, hashMapOf(
                                    "method" to "onReturnedToApplication"
                                )
                            )
                        }

                        override fun onImpression(impressionData: ImpressionData?) {
                            // Errors from revenue reporting are caught so they cannot escape the
                            // SDK's impression callback.
                            try {
                                sendAdRevenue(impressionData, AdType.BANNER)
                            } catch (e: Exception) {
                                Toast.makeText(
                                    context,
                                    impressionData?.rawData.toString(),
                                    Toast.LENGTH_LONG
                                )
                            }
                        }
                    })
                    // Runs once per holder creation; nothing here reloads the banner when the
                    // holder is reused.
                    loadAd(AdRequest.Builder().build())
                }

            } catch (e: Exception) {
                e.stackTrace.toString()
            }
        }
    }
}
