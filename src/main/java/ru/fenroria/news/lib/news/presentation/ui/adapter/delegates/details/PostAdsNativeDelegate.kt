/*
 * Creates native ad rows for PostAdsNativeItem entries, using the AdsStorage, ad block and test
 * flag passed to the delegate.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.core.ads.AdsStorage
import ru.fenroria.news.lib.core.ads.SmallNativeAdViewHolder
import ru.fenroria.news.lib.core.ads.entities.AdBlock
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.details.PostAdsNativeItem

/**
 * Native ad rows between live-blog posts, from their own AdsStorage and ad block.
 */
class PostAdsNativeDelegate(
    private val adsStorage: AdsStorage,
    private val adBlock: AdBlock,
    private val isTestMode: Boolean
) : AdapterDelegate<List<Any>>() {

    /**
     * Only the item's type is checked; binding reads nothing from the item.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is PostAdsNativeItem

    /**
     * The row's content comes from the holder and the storage it was built with, not from the list
     * item.
     */
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as SmallNativeAdViewHolder).bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Runs every time a holder is created, not once per delegate, and always with this
        // delegate's block id.
        adsStorage.initStorage(adBlock.blockID, 1)
        return SmallNativeAdViewHolder(
            parent.inflate(R.layout.details_item_ads_native),
            adsStorage,
            null,
            isTestMode = isTestMode
        )
    }
}
