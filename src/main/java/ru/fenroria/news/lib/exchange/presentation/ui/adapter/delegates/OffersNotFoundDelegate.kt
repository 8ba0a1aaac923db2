/*
 * Shows a fixed placeholder row for an OffersNotFoundItem, using the list_no_offers layout and no
 * item data.
 */
package ru.fenroria.news.lib.exchange.presentation.ui.adapter.delegates

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.exchange.R
import ru.fenroria.news.lib.exchange.domain.entity.OffersNotFoundItem

class OffersNotFoundDelegate : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is OffersNotFoundItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return OffersNotFoundViewHolder(parent.inflate(R.layout.list_no_offers))
    }

    /**
     * Empty because the holder has no views to fill; whatever the row shows comes from the layout
     * alone.
     */
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
    }

    private inner class OffersNotFoundViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
