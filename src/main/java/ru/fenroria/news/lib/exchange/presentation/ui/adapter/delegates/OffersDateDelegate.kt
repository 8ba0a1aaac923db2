/*
 * Shows one header row with the date that the listed offers refer to; it is chosen for any list
 * item that is an OffersDate.
 */
package ru.fenroria.news.lib.exchange.presentation.ui.adapter.delegates

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.fenroria.news.lib.core.utils.dateTranslate
import ru.fenroria.news.lib.core.utils.exchangeDateFormat
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.exchange.R
import ru.fenroria.news.lib.exchange.domain.entity.OffersDate

class OffersDateDelegate : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is OffersDate
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return OffersDateViewHolder(parent.inflate(R.layout.list_offer_date))
    }

    /**
     * Payloads are ignored; the cast holds because only positions claimed by isForViewType reach
     * this delegate.
     */
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val vh = holder as OffersDateViewHolder
        val offersDate = items[position] as OffersDate
        vh.bind(offersDate)
    }

    private inner class OffersDateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val dateText: TextView = itemView.findViewById(R.id.offersDate)

        fun bind(offersDate: OffersDate) {
            // The date is scaled by 1000 before formatting, so 1500000000 becomes 1500000000000.
            // The formatted result is inserted into the offers_date string resource.
            dateText.text = itemView.context.getString(
                R.string.offers_date,
                dateTranslate(offersDate.date * 1000, exchangeDateFormat)
            )
        }
    }
}
