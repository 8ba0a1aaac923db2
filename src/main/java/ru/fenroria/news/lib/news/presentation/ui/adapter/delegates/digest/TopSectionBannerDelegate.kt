/*
 * Supplies the ad row of the digest feed for BannerSectionItem entries and picks one of three
 * holder kinds from a single AdBlock configuration. A native block produces a large or small
 * native-ad holder, depending on its configured size. Any other type produces a banner holder
 * built from the block id, the parent width and the maximum height. Native holders are bound on
 * every bind, and the ad storage is prepared once for the block when the delegate is constructed.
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
import ru.fenroria.news.lib.core.ads.SmallNewsListNativeAdViewHolder
import ru.fenroria.news.lib.core.ads.entities.AdBlock
import ru.fenroria.news.lib.core.ads.entities.AdSize
import ru.fenroria.news.lib.core.databinding.LargeAdsNativeBinding
import ru.fenroria.news.lib.core.databinding.SmallAdsNativeNewsListBinding
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.section.BannerSectionItem

/**
 * Делегат, который знает как связать viewType возвращаемый методом для секции КреоБаннер,
 * и основной список ленты дайджеста.
 *
 */
class TopSectionBannerDelegate(
    private val adsStorage: AdsStorage,
    private val adBlock: AdBlock,
    private val isTestMode: Boolean
) : AdapterDelegate<List<Any>>() {

    init {
        // Called once per delegate with the block id and 3, before any holder is created or bound.
        adsStorage.initStorage(adBlock.blockID, 3)
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is BannerSectionItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The type string decides the layout kind: only the exact value "native" selects native
        // holders, and everything else, including other casing, goes to the banner branch.
        return if (adBlock.type == "native") {
            // Because this is a when expression with no else, these two branches must cover every
            // AdSize value.
            when (adBlock.nativeParameters.size) {
                AdSize.LARGE -> {
                    LargeNativeAdViewHolder(
                        LargeAdsNativeBinding.inflate(inflater, parent, false),
                        nativeParameters = adBlock.nativeParameters,
                        adsStorage = adsStorage,
                        isTestMode = isTestMode
                    )
                }
                AdSize.SMALL -> {
                    SmallNewsListNativeAdViewHolder(
                        nativeAdView = SmallAdsNativeNewsListBinding.inflate(
                            inflater,
                            parent,
                            false
                        ).root,
                        nativeParameters = adBlock.nativeParameters,
                        adsStorage = adsStorage,
                        isTestMode = isTestMode
                    )
                }
            }
        } else {
            val itemView = parent.inflate(R.layout.digest_item_banner)
            // The parent's width is read once, when the holder is created.
            BannerAdViewHolder(
                itemView = itemView,
                blockId = adBlock.blockID,
                width = parent.width,
                maxHeight = adBlock.bannerParameters.maxHeight,
            )
        }
    }

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        // Only the two native holder types get bind(); no call is made on a banner holder during
        // bind.
        if (holder is LargeNativeAdViewHolder) {
            holder.bind()
        }else if (holder is SmallNativeAdViewHolder){
            holder.bind()
        }
    }
}
