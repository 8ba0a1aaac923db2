/*
 * Holds one slider page: its view binding and a NativeAdViewBinder built once from that binding.
 * bindNativeAdViewBinder styles the call to action from the parameters, binds the given ad through
 * the given binder, and shows or hides the page by the outcome.
 */
package ru.fenroria.news.lib.core.ads.pager

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdException
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder
import ru.fenroria.news.lib.core.ads.entities.NativeAdParameters
import ru.fenroria.news.lib.core.databinding.WidgetNativeAdUnitBinding
import ru.fenroria.news.lib.core.utils.px
import ru.fenroria.news.lib.core.utils.setButtonColor
import ru.fenroria.news.lib.core.utils.setStroke

/**
 * One page of the slider ad (widget_native_ad_unit): its views and the binder that ties an ad to
 * them.
 */
class AdUnitBinderHolder(
    itemView: View,
    private val nativeAdParameters: NativeAdParameters?
) : RecyclerView.ViewHolder(itemView) {

    private val binding = WidgetNativeAdUnitBinding.bind(itemView)

    /**
     * Built once per holder from the page's views, so the same binder can be passed back into
     * bindNativeAdViewBinder for every ad shown on this page.
     */
    val nativeAdViewBinder: NativeAdViewBinder = NativeAdViewBinder.Builder(binding.nativeAdContainer)
        .setAgeView(binding.age)
        .setBodyView(binding.body)
        .setCallToActionView(binding.callToAction)
        .setDomainView(binding.domain)
        .setFaviconView(binding.favicon)
        .setFeedbackView(binding.feedback)
        .setIconView(binding.icon)
        .setMediaView(binding.media)
        .setSponsoredView(binding.sponsored)
        .setTitleView(binding.title)
        .setWarningView(binding.warning)
        .build()

    fun bindNativeAdViewBinder(nativeAd: NativeAd, viewBinder: NativeAdViewBinder) {
        nativeAdParameters?.let {
            binding.callToAction.setStroke(it.buttonBorderWeight.px.toInt())
            binding.callToAction.setButtonColor(it.buttonColor, it.buttonColorDarkTheme)
        }
        try {
            nativeAd.bindNativeAd(viewBinder)
            // Visibility is set on both outcomes, so a reused page hidden by an earlier failure
            // shows again.
            itemView.visibility = View.VISIBLE
        } catch (e: NativeAdException) {
            itemView.visibility = View.GONE
        }
    }
}
