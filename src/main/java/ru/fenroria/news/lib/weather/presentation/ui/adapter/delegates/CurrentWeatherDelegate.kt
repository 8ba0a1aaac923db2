/*
 * Renders CurrentWeatherListItem entries with CurrentWeatherViewHolder, passing each holder the
 * item's city, its detailsCurrentWeather, its list position and an ExpandedStateSaver. The saver
 * is owned by the delegate, so every holder bound here gets the same instance.
 */
package ru.fenroria.news.lib.weather.presentation.ui.adapter.delegates

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.weather.R
import ru.fenroria.news.lib.weather.presentation.ui.adapter.holders.CurrentWeatherViewHolder
import ru.fenroria.news.lib.weather.presentation.ui.adapter.items.CurrentWeatherListItem
import ru.fenroria.news.lib.weather.presentation.ui.interfaces.ExpandedStateSaver
import ru.fenroria.news.lib.weather.presentation.ui.interfaces.WeatherListItem

/**
 * Delegate для отображения текущей погоды в списке
 */
class CurrentWeatherDelegate(
    private val expanderStateSaver: ExpandedStateSaver
) : AdapterDelegate<List<WeatherListItem>>() {


    override fun isForViewType(items: List<WeatherListItem>, position: Int): Boolean {
        return items[position] is CurrentWeatherListItem
    }

    override fun onBindViewHolder(
        items: List<WeatherListItem>, position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // The cast relies on isForViewType having matched this position. The position handed to
        // bind is the one at bind time, and this delegate does not pass it again if the row later
        // moves without a rebind.
        items[position].let { item ->
            (holder as CurrentWeatherViewHolder).bind(
                (item as CurrentWeatherListItem).city,
                item.detailsCurrentWeather, position, expanderStateSaver
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        CurrentWeatherViewHolder(parent.inflate(R.layout.list_item_current))

}
