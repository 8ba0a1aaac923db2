/*
 * Feeds the Exchange tab's RecyclerView: each item is drawn by the delegate that accepts its type.
 * setItems diffs the old and new lists, so only changed rows are redrawn and animated. Holders
 * that implement Recycleable are told when they are recycled.
 */
package ru.fenroria.news.lib.exchange.presentation.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import ru.fenroria.news.lib.core.interfaces.Recycleable
import ru.fenroria.news.lib.core.ads.entities.AdBlock
import ru.fenroria.news.lib.core.ads.AdsStorage
import ru.fenroria.news.lib.exchange.presentation.model.ExchangeDiffCallback
import ru.fenroria.news.lib.exchange.presentation.model.ExchangeListListener
import ru.fenroria.news.lib.exchange.presentation.model.ExchangeStateController
import ru.fenroria.news.lib.exchange.presentation.ui.adapter.delegates.ExchangeAdsDelegate
import ru.fenroria.news.lib.exchange.presentation.ui.adapter.delegates.ExchangeHeaderDelegate
import ru.fenroria.news.lib.exchange.presentation.ui.adapter.delegates.OfferDelegate
import ru.fenroria.news.lib.exchange.presentation.ui.adapter.delegates.OffersDateDelegate
import ru.fenroria.news.lib.exchange.presentation.ui.adapter.delegates.OffersNotFoundDelegate

/**
 * The Exchange tab's list: the currency rates pager, the offers' date, the bank offers (or a
 * not-found row) and the ad block. New lists are applied through ExchangeDiffCallback.
 */
class ExchangeAdapter(
    exchangeStateController: ExchangeStateController,
    exchangeListListener: ExchangeListListener,
    adsStorage: AdsStorage,
    adBlock: AdBlock,
    isTestMode: Boolean
) : ListDelegationAdapter<List<Any>>() {

    init {
        // Starts empty, so the first diff inserts every row.
        items = emptyList()
        delegatesManager.addDelegate(ExchangeHeaderDelegate(exchangeListListener, exchangeStateController))
        delegatesManager.addDelegate(OffersDateDelegate())
        delegatesManager.addDelegate(OfferDelegate(exchangeStateController, exchangeListListener))
        delegatesManager.addDelegate(OffersNotFoundDelegate())
        delegatesManager.addDelegate(ExchangeAdsDelegate(adsStorage, adBlock, isTestMode))
    }

    override fun setItems(newItems: List<Any>?) {
        // The diff compares the old list with the new one before items is replaced. Dispatching
        // only after the swap lets inserted and changed rows bind to the new data. A null list
        // counts as empty.
        val diff = DiffUtil.calculateDiff(ExchangeDiffCallback(items.orEmpty(), newItems.orEmpty()))
        super.setItems(newItems)
        diff.dispatchUpdatesTo(this)
    }

    /**
     * Recycleable holders get onRecycled before the delegates' own handling of the recycled view.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? Recycleable)?.onRecycled()
        super.onViewRecycled(holder)
    }
}
