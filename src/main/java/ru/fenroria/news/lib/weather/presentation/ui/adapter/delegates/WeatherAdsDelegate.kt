/*
 * Produces advertisement rows for AdsListItem entries, choosing the row kind from the AdBlock
 * given at construction: a native block gives a large or small native holder by its size, and any
 * other type gives a banner holder. Because the block is fixed per delegate, every ad row created
 * here uses the same layout, and AdsStorage plus the test flag go to native holders only.
 */
package ru.fenroria.news.lib.weather.presentation.ui.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.fenroria.news.lib.core.ads.AdsStorage
import ru.fenroria.news.lib.core.ads.BannerAdViewHolder
import ru.fenroria.news.lib.core.ads.LargeNativeAdViewHolder
import ru.fenroria.news.lib.core.ads.SmallNativeAdViewHolder
import ru.fenroria.news.lib.core.ads.entities.AdBlock
import ru.fenroria.news.lib.core.ads.entities.AdSize
import ru.fenroria.news.lib.core.databinding.LargeAdsNativeBinding
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.weather.R
import ru.fenroria.news.lib.weather.presentation.ui.adapter.items.AdsListItem
import ru.fenroria.news.lib.weather.presentation.ui.interfaces.WeatherListItem

/**
 * Делегат объявлений в списке погоды.
 * По типу блока отображает соответствующую вёрстку.
 */
class WeatherAdsDelegate(
    private val adBlock: AdBlock,
    private val adsStorage: AdsStorage,
    private val isTestMode: Boolean
) : AdapterDelegate<List<WeatherListItem>>() {

    override fun isForViewType(items: List<WeatherListItem>, position: Int): Boolean {
        return items[position] is AdsListItem
    }

    override fun onBindViewHolder(
        items: List<WeatherListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Only native holders are bound here; a banner holder gets its block id, width and maximum
        // height in its constructor and has no bind call.
        when (holder) {
            is LargeNativeAdViewHolder -> holder.bind()
            is SmallNativeAdViewHolder -> holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        // The type check is an exact string comparison, so a block whose type differs in case or
        // spelling is treated as a banner.
        return if (adBlock.type == "native") {
            // The when has no else branch, so as an expression it must cover every AdSize value.
            when (adBlock.nativeParameters.size) {
                AdSize.LARGE -> {
                    val binding = LargeAdsNativeBinding.inflate(inflater, parent, false)
                    LargeNativeAdViewHolder(
                        binding,
                        nativeParameters = adBlock.nativeParameters,
                        adsStorage = adsStorage,
                        isTestMode = isTestMode
                    )
                }
                AdSize.SMALL -> {
                    val view = parent.inflate(R.layout.small_ads_native)
                    SmallNativeAdViewHolder(
                        view,
                        adsStorage = adsStorage,
                        nativeParameters = adBlock.nativeParameters,
                        isTestMode = isTestMode
                    )
                }
            }
        } else {
            // Width is read from the parent when the holder is created, so it is whatever width
            // the RecyclerView has at that moment.
            val view = parent.inflate(R.layout.weather_item_banner)
            BannerAdViewHolder(
                itemView = view,
                blockId = adBlock.blockID,
                width = parent.width,
                maxHeight = adBlock.bannerParameters.maxHeight
            )
        }
    }
}
