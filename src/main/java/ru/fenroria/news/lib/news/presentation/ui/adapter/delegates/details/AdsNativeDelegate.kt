/*
 * Supplies small native ad rows for AdsNativeItem entries, each backed by the shared AdsStorage
 * under blockId.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.fenroria.news.lib.core.ads.AdsStorage
import ru.fenroria.news.lib.core.ads.SmallNativeAdViewHolder
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.details.AdsNativeItem

class AdsNativeDelegate(
    private val adsStorage: AdsStorage,
    private val blockId: String,
    private val onAdClosed: (() -> Unit)? = null,
    private val isTestMode: Boolean
) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is AdsNativeItem
    }

    /**
     * The cast holds because onCreateViewHolder below creates every holder for this view type.
     * bind runs on every bind, including reuse.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as SmallNativeAdViewHolder).bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The storage is set up with blockId and a count of 1 before the holder that reads it is
        // built, and again for each new holder.
        adsStorage.initStorage(blockId, 1)
        return SmallNativeAdViewHolder(
            parent.inflate(R.layout.details_item_ads_native),
            adsStorage,
            onAdClosed,
            isTestMode = isTestMode
        )
    }
}
