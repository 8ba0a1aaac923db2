/*
 * Fills a RecyclerView row with a small native ad. bind() registers the holder with adsStorage,
 * which answers through onAdsLoaded with an ad and its block id, or through onAdsLoadFailed.
 * onAdsLoaded binds the ad to whichever ad views the layout has and makes this holder the ad's
 * event listener. A failed load or bind collapses the row. Closing the ad registers the holder
 * again and asks for a new ad.
 */
package ru.fenroria.news.lib.core.ads

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.yandex.metrica.AdType
import com.yandex.metrica.YandexMetrica
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.nativeads.ClosableNativeAdEventListener
import com.yandex.mobile.ads.nativeads.MediaView
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdException
import com.yandex.mobile.ads.nativeads.NativeAdView
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder
import ru.fenroria.news.lib.core.R
import ru.fenroria.news.lib.core.ads.entities.NativeAdParameters
import ru.fenroria.news.lib.core.analytics.sendAdRevenue
import ru.fenroria.news.lib.core.analytics.sendAdsLoadFailed
import ru.fenroria.news.lib.core.utils.px
import ru.fenroria.news.lib.core.utils.setButtonColor
import ru.fenroria.news.lib.core.utils.setStroke
import ru.fenroria.news.lib.core.utils.showToast

/**
 * A list row with a small native ad from adsStorage. bind() asks the storage for an ad; the row
 * collapses to nothing when none comes. Any layout with the native ad view ids will do.
 */
open class SmallNativeAdViewHolder(
    itemView: View,
    private val adsStorage: AdsStorage,
    private val onAdClosed: (() -> Unit)? = null,
    private val nativeParameters: NativeAdParameters? = null,
    private val isTestMode: Boolean = false
) : RecyclerView.ViewHolder(itemView), ClosableNativeAdEventListener, AdsStorage.AdsLoadedListener {

    /**
     * This is the row itself when the row is a NativeAdView, otherwise the child with id
     * native_ad_container. When it is null, onAdsLoaded binds nothing.
     */
    protected open val adView: NativeAdView? =
        itemView as? NativeAdView ?: itemView.findViewById(R.id.native_ad_container)

    /**
     * A getter that searches on every read, so a subclass can point it at another button by
     * overriding it.
     */
    protected open val callToAction: Button? get() = itemView.findViewById(R.id.call_to_action)

    fun bind() {
        adsStorage.addAdsLoadedListener(this)
    }

    override fun onAdsLoaded(ad: NativeAd, blockId: String) {
        val view = adView ?: return
        val builder = NativeAdViewBinder.Builder(view)
        // Each view is optional: only the ids found in this layout are given to the builder.
        itemView.findViewById<TextView>(R.id.age)?.let { builder.setAgeView(it) }
        itemView.findViewById<TextView>(R.id.body)?.let { builder.setBodyView(it) }
        callToAction?.let { builder.setCallToActionView(it) }
        itemView.findViewById<TextView>(R.id.domain)?.let { builder.setDomainView(it) }
        itemView.findViewById<ImageView>(R.id.favicon)?.let { builder.setFaviconView(it) }
        itemView.findViewById<ImageView>(R.id.feedback)?.let { builder.setFeedbackView(it) }
        itemView.findViewById<ImageView>(R.id.icon)?.let { builder.setIconView(it) }
        itemView.findViewById<MediaView>(R.id.media)?.let { builder.setMediaView(it) }
        itemView.findViewById<TextView>(R.id.price)?.let { builder.setPriceView(it) }
        itemView.findViewById<TextView>(R.id.sponsored)?.let { builder.setSponsoredView(it) }
        itemView.findViewById<TextView>(R.id.title)?.let { builder.setTitleView(it) }
        itemView.findViewById<TextView>(R.id.warning)?.let { builder.setWarningView(it) }

        nativeParameters?.let { parameters ->
            (callToAction as? MaterialButton)?.apply {
                setStroke(parameters.buttonBorderWeight.px.toInt())
                setButtonColor(parameters.buttonColor, parameters.buttonColorDarkTheme)
            }
            itemView.findViewById<View>(R.id.domain_container)?.visibility =
                if (parameters.showDomain) View.VISIBLE else View.GONE
        }
        // The block id is always written, so a reused row never shows an older one; it is visible
        // only in test mode.
        itemView.findViewById<TextView>(R.id.blockId)?.apply {
            text = blockId
            visibility = if (isTestMode) View.VISIBLE else View.GONE
        }

        // Set before binding so the ad's events, including the close, reach this holder.
        ad.setNativeAdEventListener(this)
        try {
            // Restores wrap-content height in case an earlier collapse of this reused row set it
            // to zero.
            itemView.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            ad.bindNativeAd(builder.build())
        } catch (e: NativeAdException) {
            // A bind failure hides the row the same way as a failed load, but without reporting
            // it.
            collapse()
        }
    }

    override fun onAdsLoadFailed(adRequestError: AdRequestError) {
        sendAdsLoadFailed(adRequestError)
        collapse()
    }

    /**
     * The row takes no space: zero height and no margins.
     */
    private fun collapse() {
        // Height 0 alone would still leave the margins as a gap, so they are zeroed too;
        // requestLayout makes the change take effect.
        itemView.layoutParams?.let {
            it.height = 0
            (it as? ViewGroup.MarginLayoutParams)?.setMargins(0, 0, 0, 0)
        }
        itemView.requestLayout()
    }

    override fun closeNativeAd() {
        // Registers again before loading so this holder is among the listeners when the new ad
        // arrives.
        adsStorage.addAdsLoadedListener(this)
        adsStorage.loadAd()
        // invoke() returns Unit, which is never null, so the toast shows only when no onAdClosed
        // was given.
        onAdClosed?.invoke() ?: showToast(R.string.ad_closed)
    }

    override fun onAdClicked() {
        // All three events go to YandexMetrica under the same event name, told apart by the method
        // value.
        YandexMetrica.reportEvent("AdsSmallNative", hashMapOf<String, Any>("method" to "onAdClicked"))
    }

    override fun onLeftApplication() {
        YandexMetrica.reportEvent("AdsSmallNative", hashMapOf<String, Any>("method" to "onLeftApplication"))
    }

    override fun onReturnedToApplication() {
        YandexMetrica.reportEvent("AdsSmallNative", hashMapOf<String, Any>("method" to "onReturnedToApplication"))
    }

    override fun onImpression(impressionData: ImpressionData?) {
        sendAdRevenue(impressionData, AdType.NATIVE)
    }
}
