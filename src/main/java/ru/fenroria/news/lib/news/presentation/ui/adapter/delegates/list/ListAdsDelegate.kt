/*
 * Places an ad row wherever the news list holds a ListAdsItem, and every such row is configured
 * from the single AdBlock passed in. The holder kind is chosen at creation from the block. Native
 * blocks get a large or small native holder by their size, while any other type gets a banner
 * holder. The shared AdsStorage and isTestMode go to the native holders. Binding then asks only
 * those native holders to fill themselves.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.list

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
import ru.fenroria.news.lib.core.utils.px
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.list.ListAdsItem
import ru.fenroria.news.lib.news.domain.entities.list.NewsItem

class ListAdsDelegate(
    private val adsStorage: AdsStorage,
    private val adBlock: AdBlock,
    private val isTestMode: Boolean
) : AdapterDelegate<List<NewsItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only the exact type "native" picks a native holder; every other type falls to the banner
        // branch.
        return if (adBlock.type == "native") {
            // Used as an expression, this when must cover every AdSize value, so a new size needs
            // a branch here.
            when (adBlock.nativeParameters.size) {
                AdSize.LARGE -> LargeNativeAdViewHolder(
                    LargeAdsNativeBinding.inflate(inflater, parent, false),
                    nativeParameters = adBlock.nativeParameters,
                    adsStorage = adsStorage,
                    isTestMode = isTestMode
                )
                AdSize.SMALL -> SmallNativeAdViewHolder(
                    parent.inflate(R.layout.small_ads_native),
                    adsStorage,
                    nativeParameters = adBlock.nativeParameters,
                    isTestMode = isTestMode
                )
            }
        } else {
            // The banner width is the parent's width less 40 converted through px. The height is
            // maxHeight unless that is 0, in which case 120 is used. For example, maxHeight 0
            // gives 120 and maxHeight 90 gives 90.
            BannerAdViewHolder(
                parent.inflate(R.layout.digest_item_banner),
                adBlock.blockID,
                parent.width - 40.px.toInt(),
                if (adBlock.bannerParameters.maxHeight != 0) adBlock.bannerParameters.maxHeight else 120
            )
        }
    }

    /**
     * Banner holders get no bind call here, and the as? casts make any holder that is neither
     * native kind a no-op.
     */
    override fun onBindViewHolder(
        items: List<NewsItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as? LargeNativeAdViewHolder)?.bind()
        (holder as? SmallNativeAdViewHolder)?.bind()
    }

    override fun isForViewType(items: List<NewsItem>, position: Int): Boolean {
        return items[position] is ListAdsItem
    }
}
