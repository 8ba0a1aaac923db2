/*
 * Renders the city-selector row of the filter list from FilterController's selected city rather
 * than from the list item, and reports taps on the row to FilterListListener. While bound, the
 * holder also registers itself as the controller's city change listener, so the shown city updates
 * in place when the selection changes and the list does not need to be rebound.
 */
package ru.fenroria.news.lib.exchange.presentation.ui.adapter.delegates

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.exchange.R
import ru.fenroria.news.lib.exchange.presentation.model.FilterController
import ru.fenroria.news.lib.exchange.presentation.model.FilterListListener
import ru.fenroria.news.lib.exchange.presentation.model.list.CitySelectionItem

class CitySelectorDelegate(
    val filterController: FilterController,
    private val filterListListener: FilterListListener
) :
    AdapterDelegate<List<Any>>() {

    /**
     * The CitySelectionItem only decides the view type; the row reads nothing from it.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is CitySelectionItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(parent.inflate(R.layout.filter_list_city))

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as ViewHolder).bind()
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val cityView: TextView = itemView.findViewById(R.id.city)

        fun bind() {
            cityView.text = filterController.selectedCity
            itemView.setOnClickListener { notifyCityClicked() }

            // The controller holds a single listener, so each bind overwrites it and only the most
            // recently bound city holder gets change callbacks.
            filterController.cityChangeListener = object :
                FilterController.CityChangeListener {
                override fun onCityChanged() {
                    cityView.text = filterController.selectedCity
                }

            }
        }

        private fun notifyCityClicked() {
            filterListListener.onCityClicked()
        }
    }
}
