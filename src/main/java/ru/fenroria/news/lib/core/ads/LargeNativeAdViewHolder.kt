/*
 * Shows one large Yandex native ad in a RecyclerView row, taking the ad from a shared AdsStorage.
 * Calling bind registers the holder as a load listener, and when the storage delivers an ad,
 * bindAd wires the layout's views into a NativeAdViewBinder, applies the NativeAdParameters
 * styling and binds the ad. The media view starts each bind hidden at full width; a hierarchy
 * listener set up in init fits image children or, for other children, sets the media width from
 * the aspect ratio on first draw and reveals it. A failed load or bind collapses the row to zero
 * height with no margins. Closing the ad re-registers the holder and asks the storage for a new
 * ad, and clicks, leaving or returning to the app and impressions are reported to AppMetrica.
 */
package ru.fenroria.news.lib.core.ads

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.yandex.metrica.AdType
import com.yandex.metrica.YandexMetrica
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.nativeads.ClosableNativeAdEventListener
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdException
import com.yandex.mobile.ads.nativeads.NativeAdView
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder

import ru.fenroria.news.lib.core.R
import ru.fenroria.news.lib.core.ads.entities.NativeAdParameters
import ru.fenroria.news.lib.core.analytics.sendAdRevenue
import ru.fenroria.news.lib.core.analytics.sendAdsLoadFailed
import ru.fenroria.news.lib.core.databinding.LargeAdsNativeBinding
import ru.fenroria.news.lib.core.utils.px
import ru.fenroria.news.lib.core.utils.getScreenHeight
import ru.fenroria.news.lib.core.utils.setButtonColor
import ru.fenroria.news.lib.core.utils.setStroke
import ru.fenroria.news.lib.core.utils.showToast

class LargeNativeAdViewHolder(
    val binding: LargeAdsNativeBinding,
    private val onAdClosed: (() -> Unit)? = null,
    private val nativeParameters: NativeAdParameters,
    private val adsStorage: AdsStorage,
    private val isTestMode: Boolean
) : RecyclerView.ViewHolder(binding.root), ClosableNativeAdEventListener,
    AdsStorage.AdsLoadedListener {
    private val adView: NativeAdView = binding.nativeAdContainer
    private var myNativeAd: NativeAd? = null
    /**
     * Set from the ad's media aspect ratio on every bind and read later by the pre-draw listener;
     * it is 0 when the ad has no media, which makes the computed width 0.
     */
    var videoAspectRatio = 0f
    private var width = 0f
    private var height = 0f

    init {
        try {
            // The listener watches children of the media view, which the SDK adds during binding,
            // so it reacts to whatever view the ad inserts.
            binding.media.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
                override fun onChildViewAdded(parent: View, child: View) {
                    if (child is ImageView) {
                        child.scaleType = ImageView.ScaleType.FIT_CENTER
                    } else {
                        child.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                            override fun onPreDraw(): Boolean {
                                // Removing the listener first makes the resize run once per added
                                // child rather than before every frame; returning true lets this
                                // frame draw.
                                child.viewTreeObserver.removeOnPreDrawListener(this)
                                // The result is applied as the media width: for example, an aspect
                                // ratio of 1.5 and a child height of 200 px give a width of 300
                                // px.
                                val height = videoAspectRatio * child.height
                                binding.media.layoutParams.width = height.toInt()
                                binding.media.visibility = View.VISIBLE
                                return true
                            }
                        })
                    }
                }

                override fun onChildViewRemoved(parent: View, child: View) {}
            })
        } catch (e: Exception) {
            val message = "Native large ad exception${e.message}"
        }
    }

    private fun bindAd(ad: NativeAd, blockId: String) {
        myNativeAd = ad
        videoAspectRatio = ad.adAssets.media?.aspectRatio ?: 0f
        height = ad.adAssets.image?.height?.toFloat() ?: 0f
        width = ad.adAssets.image?.width?.toFloat() ?: 0f

        // Reset before each bind so a recycled holder drops the previous ad's width; the media
        // stays invisible until the pre-draw listener sizes a non-image child.
        binding.media.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        binding.media.visibility = View.INVISIBLE

        val builder = NativeAdViewBinder.Builder(adView)
            .setAgeView(binding.age)
            .setBodyView(binding.body)
            .setCallToActionView(binding.callToAction)
            .setDomainView(binding.domain)
            .setFaviconView(binding.favicon)
            .setIconView(binding.icon)
            .setMediaView(binding.media)
            .setPriceView(binding.price)
            .setWarningView(binding.warning)
            .setSponsoredView(binding.sponsored)
            .setTitleView(binding.title)

        // Styling, domain visibility and the test-mode label are applied before bindNativeAd runs.
        configureMediaView()
        configureCallToActionButton()
        showDomainIfRequired()
        setBlockId(blockId)

        myNativeAd?.setNativeAdEventListener(this)

        try {
            // Restores normal height, because an earlier failure may have collapsed this recycled
            // row to 0.
            itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            ad.bindNativeAd(builder.build())
        } catch (e: NativeAdException) {
            // If binding throws, the row collapses to zero height and margins, so no empty ad
            // frame is left in the list.
            itemView.layoutParams.height = 0
            val layoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(0, 0, 0, 0)
        }
    }

    private fun configureCallToActionButton() {
        with(binding.callToAction) {
            // The border weight goes through the px extension and is truncated to whole pixels.
            setStroke(nativeParameters.buttonBorderWeight.px.toInt())
            setButtonColor(nativeParameters.buttonColor, nativeParameters.buttonColorDarkTheme)
        }
    }

    private fun configureMediaView() {
        val layoutParams = binding.mediaContainer.layoutParams as ConstraintLayout.LayoutParams
        with(layoutParams) {
            // Caps the media container at a share of the screen height: a fraction of 0.5 on a
            // 2000 px screen gives a maximum of 1000 px.
            matchConstraintMaxHeight =
                (nativeParameters.mediaViewPartOfScreenArea * getScreenHeight(itemView.context)).toInt()
        }
        binding.mediaContainer.layoutParams = layoutParams
    }

    private fun setBlockId(blockId: String) {
        val tvBlockId =
            itemView.findViewById<View>(R.id.blockId) as TextView
        // The block ID label is shown only in test mode.
        if (isTestMode) {
            tvBlockId.text = blockId
            tvBlockId.visibility = View.VISIBLE
        } else {
            tvBlockId.visibility = View.GONE
        }
    }

    private fun showDomainIfRequired() {
        if (nativeParameters.showDomain) {
            binding.domainContainer.visibility = View.VISIBLE
        } else {
            binding.domainContainer.visibility = View.GONE
        }
    }

    /**
     * This only subscribes; the ad itself arrives later through onAdsLoaded, which calls bindAd.
     */
    fun bind() {
        adsStorage.addAdsLoadedListener(this)
    }

    /**
     * Этот метод срабатывает по нажатию крестика на большом нативном баннере
     */
    override fun closeNativeAd() {
        // Re-registering before loadAd means the replacement ad is delivered to this same holder.
        adsStorage.addAdsLoadedListener(this)
        adsStorage.loadAd()
        // A null callback makes the safe call yield null, so the elvis branch shows the toast
        // instead.
        onAdClosed?.invoke() ?: showToast(R.string.ad_closed)
    }

    override fun onAdClicked() {
        YandexMetrica.reportEvent("AdsLargeNative", hashMapOf("method" to "onAdClicked"))
    }

    override fun onAdsLoadFailed(adRequestError: AdRequestError) {
        sendAdsLoadFailed(adRequestError)
        // The layout params are changed in place, so requestLayout is needed for the zero height
        // and margins to take effect.
        itemView.layoutParams.height = 0
        val layoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(0, 0, 0, 0)
        itemView.requestLayout()
    }

    override fun onAdsLoaded(ad: NativeAd, blockId: String) {
        bindAd(ad, blockId)
    }

    override fun onImpression(impressionData: ImpressionData?) {
        // The impression data is passed on even when null, tagged as a native ad.
        sendAdRevenue(impressionData, AdType.NATIVE)
    }

    override fun onLeftApplication() {
        YandexMetrica.reportEvent(
            "AdsLargeNative",
            hashMapOf("method" to "onLeftApplication")
        )
    }

    override fun onReturnedToApplication() {
        YandexMetrica.reportEvent(
            "AdsLargeNative",
            hashMapOf("method" to "onReturnedToApplication")
        )
    }
}
