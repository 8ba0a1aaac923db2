/*
 * Feeds the filter screen's RecyclerView through four delegates: three get the FilterController
 * and two get the FilterListListener. A new list redraws every row.
 */
package ru.fenroria.news.lib.exchange.presentation.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import ru.fenroria.news.lib.core.interfaces.Recycleable
import ru.fenroria.news.lib.exchange.presentation.model.FilterController
import ru.fenroria.news.lib.exchange.presentation.model.FilterListListener
import ru.fenroria.news.lib.exchange.presentation.ui.adapter.delegates.CitySelectorDelegate
import ru.fenroria.news.lib.exchange.presentation.ui.adapter.delegates.CurrencyItemDelegate
import ru.fenroria.news.lib.exchange.presentation.ui.adapter.delegates.CurrencyTitleDelegate
import ru.fenroria.news.lib.exchange.presentation.ui.adapter.delegates.FiltersDelegate

/**
 * The filter screen's list: the city selector, the trade and price filters, and the currencies
 * to check.
 */
class FilterAdapter(
    filterController: FilterController,
    filterListListener: FilterListListener
) : ListDelegationAdapter<List<Any>>() {

    init {
        // Starts empty, so the list can be attached before data arrives.
        items = emptyList()
        delegatesManager.addDelegate(CitySelectorDelegate(filterController, filterListListener))
        delegatesManager.addDelegate(FiltersDelegate(filterController, filterListListener))
        delegatesManager.addDelegate(CurrencyTitleDelegate())
        delegatesManager.addDelegate(CurrencyItemDelegate(filterController))
    }

    override fun setItems(newItems: List<Any>?) {
        super.setItems(newItems)
        // There is no diff here: every new list rebinds all rows.
        notifyDataSetChanged()
    }

    /**
     * Recycleable holders get onRecycled before the delegates' own handling of the recycled view.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? Recycleable)?.onRecycled()
        super.onViewRecycled(holder)
    }
}
