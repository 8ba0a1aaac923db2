/*
 * Shows CitySearchItem results as clickable rows. Each row is created from the search layout, then
 * every bind fills it from the item's weatherCityData and reports a tap to the shared
 * OnItemClickListener with that same data.
 */
package ru.fenroria.news.lib.weather.presentation.ui.adapter.delegates

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.weather.R
import ru.fenroria.news.lib.weather.presentation.ui.adapter.CityListAdapter
import ru.fenroria.news.lib.weather.presentation.ui.adapter.holders.CitySearchViewHolder
import ru.fenroria.news.lib.weather.presentation.ui.adapter.items.CitySearchItem
import ru.fenroria.news.lib.weather.presentation.ui.interfaces.WeatherListItem

/**
 * Delegate для отображения найденного города в списке
 */
class CitySearchItemDelegate(
    private val onItemClickListener: CityListAdapter.OnItemClickListener
) : AdapterDelegate<List<WeatherListItem>>() {


    override fun isForViewType(items: List<WeatherListItem>, position: Int): Boolean {
        return items[position] is CitySearchItem
    }

    override fun onBindViewHolder(
        items: List<WeatherListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val searchItem = items[position] as CitySearchItem
        val viewHolder = (holder as CitySearchViewHolder).itemView
        // The listener is set again on every bind, replacing the one from the row's previous item,
        // so a recycled row reports the city it shows now rather than the one it showed before.
        viewHolder.setOnClickListener {
            onItemClickListener.onSearchItemClick(searchItem.weatherCityData)
        }
        holder.bind(searchItem.weatherCityData)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        CitySearchViewHolder(parent.inflate(R.layout.search_item_weather_city))
}
