/*
 * Shows native ads in a RecyclerView pager, one page per ad. setData replaces the whole list and
 * redraws every page; each page inflates the same native ad layout, and the adapter hands its ad
 * and the holder's own view binder to the holder. Before setData is called the pager has no pages.
 */
package ru.fenroria.news.lib.core.ads.pager

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.yandex.mobile.ads.nativeads.NativeAd

import ru.fenroria.news.lib.core.R
import ru.fenroria.news.lib.core.ads.entities.NativeAdParameters

class AdUnitPagerAdapter(
    val context: Context,
    private val nativeAdParameters: NativeAdParameters? = null
) : RecyclerView.Adapter<AdUnitBinderHolder>() {

    private var mNativeGenericAds: List<NativeAd>? = null

    override fun getItemCount() = mNativeGenericAds?.size ?: 0

    fun setData(nativeGenericAds: List<NativeAd>) {
        this.mNativeGenericAds = nativeGenericAds
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AdUnitBinderHolder, position: Int) {
        // getOrNull skips binding when the position lies beyond the current list, so that page's
        // view keeps whatever it last showed.
        mNativeGenericAds?.getOrNull(position)?.let { nativeAd ->
            holder.bindNativeAdViewBinder(nativeAd, holder.nativeAdViewBinder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdUnitBinderHolder {
        val layout = R.layout.widget_native_ad_unit
        val view = LayoutInflater
            .from(context)
            .inflate(layout, parent, false)

        return AdUnitBinderHolder(view, nativeAdParameters)
    }
}
