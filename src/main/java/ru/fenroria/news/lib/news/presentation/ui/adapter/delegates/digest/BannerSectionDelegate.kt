/*
 * Claims digest entries holding a BannerSectionItem, whether bare or wrapped in a LayoutNewsItem,
 * and shows them as ads described by one AdBlock. The ad storage is initialised for the block id
 * when the delegate is built. After that, the kind of holder created depends only on the block's
 * type and native size, so every row from this delegate uses the same kind. Binding only reaches
 * the native holders; banner holders are configured entirely when they are created.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest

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
import ru.fenroria.news.lib.core.utils.px
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.section.BannerSectionItem
import ru.fenroria.news.lib.news.presentation.model.digest.LayoutNewsItem

class BannerSectionDelegate(
    private val adsStorage: AdsStorage,
    private val adBlock: AdBlock,
    private val onAdLoadIsOver: () -> Unit,
    private val isTestMode: Boolean
) : AdapterDelegate<List<Any>>() {
    /**
     * Runs once, when the delegate is constructed, so the storage is set up before any holder that
     * uses it exists.
     */
    init {
        adsStorage.initStorage(adBlock.blockID, 3)
    }

    /**
     * Matches a LayoutNewsItem wrapping a BannerSectionItem, or a bare BannerSectionItem.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        if (items[position] is LayoutNewsItem &&
            (items[position] as LayoutNewsItem).item is BannerSectionItem
        ) return true
        if (items[position] !is BannerSectionItem) return false
        return true
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when {
            // The type is compared exactly with "native"; every other string, including a
            // different letter case, produces a banner holder.
            adBlock.type == "native" -> {
                when (adBlock.nativeParameters.size) {
                    AdSize.SMALL -> {
                        // This is the only holder that receives onAdLoadIsOver, as its onAdClosed
                        // callback; the large native holder and the banner holder are not given
                        // it.
                        SmallNativeAdViewHolder(
                            parent.inflate(R.layout.item_ads_native),
                            adsStorage = adsStorage,
                            onAdClosed = onAdLoadIsOver,
                            nativeParameters = adBlock.nativeParameters,
                            isTestMode = isTestMode
                        )
                    }
                    AdSize.LARGE -> {
                        LargeNativeAdViewHolder(
                            LargeAdsNativeBinding.inflate(
                                layoutInflater,
                                parent,
                                false
                            ),
                            nativeParameters = adBlock.nativeParameters,
                            adsStorage = adsStorage,
                            isTestMode = isTestMode
                        )
                    }
                }
            }
            else -> {
                BannerAdViewHolder(
                    itemView = parent.inflate(R.layout.digest_item_banner),
                    blockId = adBlock.blockID,
                    width = parent.width - 40.px.toInt(),
                    maxHeight = adBlock.bannerParameters.maxHeight
                )
            }
        }
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Holders of any other type, such as BannerAdViewHolder, get no call here.
        when (holder) {
            is LargeNativeAdViewHolder -> holder.bind()
            is SmallNativeAdViewHolder -> holder.bind()
        }
    }
}
