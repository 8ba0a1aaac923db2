/*
 * Shows a Yandex inline banner ad as a row in the details list. The delegate claims AdsBannerItem
 * entries and builds each holder with the parent's width. The holder does all its work once in
 * init: it reads the banner block id from the CoreApp ads config, sizes the banner, attaches an
 * event listener and requests an ad, so binding leaves the row untouched. Loaded, clicked and
 * leave/return events are reported to YandexMetrica under TAG, and a failed load collapses the
 * banner's width.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.yandex.metrica.AdType
import com.yandex.metrica.YandexMetrica
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData

import ru.fenroria.news.lib.core.CoreApp
import ru.fenroria.news.lib.core.analytics.sendAdRevenue
import ru.fenroria.news.lib.core.analytics.sendAdsLoadFailed
import ru.fenroria.news.lib.core.utils.dp
import ru.fenroria.news.lib.core.utils.hideView
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.details.AdsBannerItem

class AdsBannerDelegate : AdapterDelegate<List<Any>>() {

    companion object {
        const val TAG = "AdsBannerDelegate"
        /**
         * Upper height bound in dp, passed to BannerAdSize.inlineSize.
         */
        const val MAX_HEIGHT_DP = 300
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is AdsBannerItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // parent.width is read when the holder is created and stays fixed for the holder's
        // lifetime.
        return ViewHolder(parent.inflate(R.layout.details_item_banner), parent.width)
    }

    /**
     * Left empty: each holder loads its banner once at creation and keeps it when it is reused for
     * another position.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {

    }

    @SuppressLint("SuspiciousIndentation")
    internal class ViewHolder(itemView: View, private val width: Int) :
        RecyclerView.ViewHolder(itemView) {

        init {
          try {
            val bannerView = itemView.findViewById<BannerAdView>(R.id.bannerView)
            val viewBanner = itemView.findViewById<View>(R.id.viewBanner)
            // The cast requires the application to be a CoreApp. Otherwise the exception ends in
            // the catch below and no ad is requested.
            val detailsInTextBannerBlockId =
                (itemView.context.applicationContext as CoreApp).adsConfig.detailsInTextBannerBlockId

            // With an empty block id, or with no bannerView in the layout, no ad is configured or
            // requested.
            if (detailsInTextBannerBlockId.isNotEmpty() && bannerView != null) {
                bannerView.adUnitId = detailsInTextBannerBlockId
                bannerView.adSize = BannerAdSize.inlineSize(
                    bannerView.context,
                    width.dp,
                    MAX_HEIGHT_DP
                )
                bannerView.setBannerAdEventListener(object : BannerAdEventListener {
                    override fun onAdLoaded() {
                        viewBanner?.hideView()
                        YandexMetrica.reportEvent(
                            TAG,
                            hashMapOf("method" to "onAdLoaded")
                        )
                    }

                    override fun onAdFailedToLoad(adRequestError: AdRequestError) {
                        sendAdsLoadFailed(adRequestError)
                        viewBanner?.hideView()
                        // Zeroing the width, when layout params exist, makes the failed banner
                        // take no horizontal space; requestLayout applies the change.
                        bannerView.layoutParams?.width = 0
                        bannerView.requestLayout()
                    }

                    override fun onImpression(impressionData: ImpressionData?) {
                        // A failure in revenue reporting is caught here, so it does not propagate
                        // out of the SDK callback.
                        try {
                            sendAdRevenue(
                                impressionData,
                                AdType.BANNER
                            )
                        } catch (ex: Exception) {
                            Toast.makeText(bannerView.context, "${impressionData?.rawData}", Toast.LENGTH_LONG)
                        }
                    }

                    override fun onLeftApplication() {
                        YandexMetrica.reportEvent(
                            TAG,
                            hashMapOf("method" to "onLeftApplication")
                        )

                    }

                    override fun onReturnedToApplication() {
                        YandexMetrica.reportEvent(
                            TAG,
                            hashMapOf("method" to "onReturnedToApplication")
                        )
                    }

                    override fun onAdClicked() {
                        // Called when a click is recorded for an ad.
                        YandexMetrica.reportEvent(
                            TAG,
                            hashMapOf("method" to "onAdClicked")
                        )

                    }
                })
                // The request is made only after the listener is set, so the load callbacks reach
                // it.
                bannerView.loadAd(AdRequest.Builder().build())
            }
          } catch (ex:Exception) {
                ex.stackTrace.toString()
            }
        }

    }

}
