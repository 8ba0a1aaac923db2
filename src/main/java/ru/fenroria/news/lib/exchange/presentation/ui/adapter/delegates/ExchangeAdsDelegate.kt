/*
 * Builds the ad row of the exchange list, and the kind of view holder depends on the AdBlock
 * configuration fixed at construction. A "native" block gets a large or small native-ad holder
 * according to its size. Any other type gets a banner holder sized from the parent and the block's
 * maximum height. The AdsItem itself carries no data into the row, and binding only reaches the
 * native holders.
 */
package ru.fenroria.news.lib.exchange.presentation.ui.adapter.delegates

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
import ru.fenroria.news.lib.exchange.R
import ru.fenroria.news.lib.exchange.domain.entity.AdsItem

class ExchangeAdsDelegate(
    private val adsStorage: AdsStorage,
    private val adBlock: AdBlock,
    private val isTestMode: Boolean
) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is AdsItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // This binding is created on every call, but only the LARGE native branch uses it.
        val binding = LargeAdsNativeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Only the exact string "native" selects a native holder; every other value, unknown ones
        // included, falls through to a banner.
        return if (adBlock.type == "native") {
            // The when is used as an expression with no else branch, so LARGE and SMALL must cover
            // every AdSize value.
            when (adBlock.nativeParameters.size) {
                AdSize.LARGE -> {
                    LargeNativeAdViewHolder(
                        binding,
                        nativeParameters = adBlock.nativeParameters,
                        adsStorage = adsStorage,
                        isTestMode = isTestMode
                    )
                }
                AdSize.SMALL -> {
                    SmallNativeAdViewHolder(
                        parent.inflate(R.layout.small_ads_native),
                        adsStorage,
                        nativeParameters = adBlock.nativeParameters,
                        isTestMode = isTestMode
                    )
                }
            }
        } else {
            BannerAdViewHolder(
                parent.inflate(R.layout.exchange_item_banner),
                adBlock.blockID,
                parent.width,
                adBlock.bannerParameters.maxHeight
            )
        }
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Banner holders get no bind call here, so nothing on rebinding changes a banner after it
        // is created.
        if (holder is LargeNativeAdViewHolder) holder.bind()
        else if (holder is SmallNativeAdViewHolder) holder.bind()
    }
}
