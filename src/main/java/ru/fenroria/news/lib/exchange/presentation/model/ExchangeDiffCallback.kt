/*
 * Tells DiffUtil how two exchange feed lists differ. The lists mix currency containers, date
 * headers, offers, a not-found row and ads, and every check matches only items of the same type;
 * areItemsTheSame decides identity and areContentsTheSame decides whether a matched row must be
 * rebound.
 */
package ru.fenroria.news.lib.exchange.presentation.model

import androidx.recyclerview.widget.DiffUtil

import ru.fenroria.news.lib.exchange.domain.entity.AdsItem
import ru.fenroria.news.lib.exchange.domain.entity.CurrenciesContainer
import ru.fenroria.news.lib.exchange.domain.entity.Offer
import ru.fenroria.news.lib.exchange.domain.entity.OffersDate
import ru.fenroria.news.lib.exchange.domain.entity.OffersNotFoundItem

class ExchangeDiffCallback(
    private val oldList: List<Any>,
    private val newList: List<Any>,
) : DiffUtil.Callback() {


    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        // Any two date headers or not-found rows count as the same item, so the row stays in
        // place; containers match by currency list, offers and ads by equality.
        return (oldItem is CurrenciesContainer && newItem is CurrenciesContainer && oldItem.currencies == newItem.currencies) ||
                (oldItem is OffersDate && newItem is OffersDate) ||
                (oldItem is Offer && newItem is Offer && oldItem == newItem) ||
                (oldItem is OffersNotFoundItem && newItem is OffersNotFoundItem) ||
                (oldItem is AdsItem && newItem is AdsItem && oldItem == newItem);

    }

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        // There is no Offer case, so matched offers always report changed contents and get
        // rebound; headers compare day buckets, e.g. whole-number dates 90000 and 172799 both
        // divide to 1.
        return (oldItem is CurrenciesContainer && newItem is CurrenciesContainer && oldItem.currencies == newItem.currencies) ||
                (oldItem is OffersDate && newItem is OffersDate && oldItem.date / DAY == newItem.date / DAY) ||
                (oldItem is OffersNotFoundItem && newItem is OffersNotFoundItem) ||
                (oldItem is AdsItem && newItem is AdsItem && oldItem == newItem);

    }

    // seconds in a day
    companion object {
        private const val DAY = 60 * 60 * 24
    }
}
