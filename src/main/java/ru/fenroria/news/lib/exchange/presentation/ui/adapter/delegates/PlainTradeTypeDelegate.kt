/*
 * Shows TradeTypeItem entries as rows labelled buy or sell, using the same simple bottom sheet
 * layout as the currency rows. The delegate goes through the same steps: isForViewType picks the
 * rows, onCreateViewHolder inflates the layout and onBindViewHolder fills the title and sets the
 * divider. When a row is clicked, the listener gets the trade type's toString() text rather than
 * the item.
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
import ru.fenroria.news.lib.exchange.domain.entity.TradeType
import ru.fenroria.news.lib.exchange.presentation.model.list.TradeTypeItem

class PlainTradeTypeDelegate(private val onClickListener: (item: Any) -> Unit) :
    AdapterDelegate<List<Any>>() {

    /**
     * Matches the TradeTypeItem wrapper, not a bare TradeType.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is TradeTypeItem

    public override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        TradeTypeViewHolder(
            parent.inflate(R.layout.bottom_sheet_simple_item)
        )

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val holder: TradeTypeViewHolder = viewHolder as TradeTypeViewHolder
        val item = items[position] as TradeTypeItem
        holder.bind(item)
        hideDivider(position, holder)
    }

    private fun hideDivider(position: Int, holder: TradeTypeViewHolder) {
        // The divider is set both ways on every bind because holders are reused. Only the first
        // row goes without a line.
        if (position == 0) {
            holder.dividerView.hideView()
        } else {
            holder.dividerView.showView()
        }
    }

    private inner class TradeTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dividerView: View = itemView.findViewById(R.id.viewLine)
        private val titleView: TextView = itemView.findViewById(R.id.title)

        fun bind(item: TradeTypeItem) {
            titleView.text =
                if (item.tradeType == TradeType.BUY) {
                    itemView.resources.getString(R.string.buy)
                } else {
                    itemView.resources.getString(R.string.sell)
                }
            // The listener gets a String, so handlers shared with the currency delegate must check
            // for both types.
            itemView.setOnClickListener { onClickListener(item.tradeType.toString()) }
        }
    }
}
