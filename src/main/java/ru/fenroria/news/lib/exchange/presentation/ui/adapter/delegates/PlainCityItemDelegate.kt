/*
 * Renders each CityData item as a plain row with its city name and sends the tapped CityData to
 * the callback passed to the constructor. Every row shows a divider except the one at position 0.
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
import ru.fenroria.news.lib.exchange.domain.entity.CityData

class PlainCityItemDelegate(
    private val onClickListener: (city: Any) -> Unit
) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is CityData
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return PlainCityViewHolder(parent.inflate(R.layout.bottom_sheet_simple_item))
    }

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val vh = holder as PlainCityViewHolder
        val city = items[position] as CityData
        vh.bind(city)
        // Runs after bind on every call, because whether the divider shows depends on the adapter
        // position, not on the item.
        hideDivider(position, vh)
    }

    private inner class PlainCityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val titleText: TextView = itemView.findViewById(R.id.title)
        private val dividerView: View = itemView.findViewById(R.id.viewLine)

        fun bind(cityData: CityData) {
            titleText.text = cityData.city
            itemView.setOnClickListener {
                onClickListener(cityData)
            }
        }

        fun getDividerView(): View = dividerView
    }

    /**
     * Both branches are needed because a holder last bound at position 0 can be recycled to a
     * later position, and the reverse can also happen.
     */
    private fun hideDivider(position: Int, vh: PlainCityViewHolder) {
        if (position == 0) {
            vh.getDividerView().hideView()
        } else {
            vh.getDividerView().showView()
        }
    }
}
