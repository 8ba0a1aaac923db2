/*
 * Adapts CityListItem entries of a weather list into CityViewHolder rows for an adapter-delegates
 * manager, which picks this delegate through isForViewType, creates rows with onCreateViewHolder
 * and fills them in onBindViewHolder. The edit-mode flag and the single interaction listener are
 * handed to every bind, so all city rows share that listener.
 */
package ru.fenroria.news.lib.weather.presentation.ui.adapter.delegates

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.weather.R
import ru.fenroria.news.lib.weather.presentation.ui.adapter.DragAndDropAdapter
import ru.fenroria.news.lib.weather.presentation.ui.adapter.holders.CityViewHolder
import ru.fenroria.news.lib.weather.presentation.ui.adapter.items.CityListItem
import ru.fenroria.news.lib.weather.presentation.ui.interfaces.WeatherListItem

/**
 * Delegate для отображения города в списке
 */
class CityDelegate(
    var isInEditMode: Boolean = false,
    private val itemInteractionListener: DragAndDropAdapter.OnItemInteractionListener
) : AdapterDelegate<List<WeatherListItem>>() {

    override fun isForViewType(items: List<WeatherListItem>, position: Int): Boolean {
        return items[position] is CityListItem
    }

    /**
     * isInEditMode is read at each bind, so changing it only affects rows bound afterwards; rows
     * already on screen keep their mode until they are rebound. Payloads are ignored.
     */
    override fun onBindViewHolder(
        items: List<WeatherListItem>, position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as CityViewHolder).bind(
            (items[position] as CityListItem).weatherData,
            isInEditMode,
            itemInteractionListener
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        CityViewHolder(parent.inflate(R.layout.list_item_weather_city))
}
