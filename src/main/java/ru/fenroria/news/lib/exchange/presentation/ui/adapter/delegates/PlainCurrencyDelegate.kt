/*
 * Shows Currency entries of a mixed list as simple rows inside an adapter-delegates RecyclerView
 * adapter. The adapter calls isForViewType for each position, builds holders through
 * onCreateViewHolder and fills them in onBindViewHolder, which sets the title and the divider. A
 * click passes the bound Currency object itself to the listener given at construction.
 */
package ru.fenroria.news.lib.exchange.presentation.ui.adapter.delegates

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.fenroria.news.lib.core.utils.hideView
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.core.utils.showView
import ru.fenroria.news.lib.exchange.R
import ru.fenroria.news.lib.exchange.domain.entity.Currency

class PlainCurrencyDelegate(private val onClickListener: (item: Any) -> Unit) :
    AdapterDelegate<List<Any>>() {

    /**
     * Claims only positions whose item is a Currency, so other delegates can handle the other
     * entries in the same list.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is Currency

    public override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        CurrencyViewHolder(
            parent.inflate(R.layout.bottom_sheet_simple_item)
        )

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // These casts depend on the adapter sending this delegate only the positions it claimed.
        val holder: CurrencyViewHolder = viewHolder as CurrencyViewHolder
        val item = items[position] as Currency
        holder.bind(item)
        hideDivider(position, holder)
    }

    private fun hideDivider(position: Int, holder: CurrencyViewHolder) {
        // Both branches are needed because holders are recycled. A holder that last showed
        // position 0 keeps its hidden divider unless a later bind shows it again. Position 0 hides
        // the line, and positions 1 and up show it.
        if (position == 0) {
            holder.dividerView.hideView()
        } else {
            holder.dividerView.showView()
        }
    }

    private inner class CurrencyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dividerView: View = itemView.findViewById(R.id.viewLine)
        private val titleView: TextView = itemView.findViewById(R.id.title)

        fun bind(item: Currency) {
            titleView.text = itemView.resources.getString(
                R.string.plain_currency_text, item.code, item.name
            )
            // The listener is set again on every bind, so a recycled row reports the item it
            // currently shows.
            itemView.setOnClickListener { onClickListener(item) }
        }
    }
}
