/*
 * Shows the static header row above the currency items. The view is inflated from a fixed layout
 * and has no data, so binding has nothing to do. Any CurrencyTitle in the list gets this row.
 */
package ru.fenroria.news.lib.exchange.presentation.ui.adapter.delegates

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.exchange.R
import ru.fenroria.news.lib.exchange.presentation.model.list.CurrencyTitle

internal class CurrencyTitleDelegate : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is CurrencyTitle

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        CurrencyTitleViewHolder(
            parent.inflate(R.layout.filter_list_currency_title)
        )

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // empty
    }

    private class CurrencyTitleViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)
}
