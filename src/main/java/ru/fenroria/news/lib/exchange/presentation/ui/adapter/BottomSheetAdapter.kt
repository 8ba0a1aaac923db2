/*
 * Shows a filter bottom sheet's options through three delegates; each matches one item type and
 * all share the same click callback.
 */
package ru.fenroria.news.lib.exchange.presentation.ui.adapter

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import ru.fenroria.news.lib.exchange.presentation.ui.adapter.delegates.PlainCityItemDelegate
import ru.fenroria.news.lib.exchange.presentation.ui.adapter.delegates.PlainCurrencyDelegate
import ru.fenroria.news.lib.exchange.presentation.ui.adapter.delegates.PlainTradeTypeDelegate

/**
 * The choices of a filter bottom sheet (cities, currencies or trade types); a tap hands the
 * chosen item to onClickListener.
 */
class BottomSheetAdapter(onClickListener: (item: Any) -> Unit) : ListDelegationAdapter<List<Any>>() {

    init {
        // Starts empty, so the list can be attached before any data arrives.
        items = emptyList()
        delegatesManager.addDelegate(PlainCityItemDelegate(onClickListener))
        delegatesManager.addDelegate(PlainCurrencyDelegate(onClickListener))
        delegatesManager.addDelegate(PlainTradeTypeDelegate(onClickListener))
    }

    override fun setItems(newItems: List<Any>?) {
        super.setItems(newItems)
        // Every new list redraws all rows, without diffing.
        notifyDataSetChanged()
    }
}
