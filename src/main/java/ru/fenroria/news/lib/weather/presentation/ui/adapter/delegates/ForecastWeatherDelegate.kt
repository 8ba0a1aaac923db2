/*
 * Renders ForecastWeatherListItem entries with ForecastViewHolder, giving each holder the item's
 * detailsForecast, its position and the ExpandedStateSaver supplied when the delegate is built. It
 * works like the current-weather delegate but without a city argument, and several delegates can
 * be given the same saver instance.
 */
package ru.fenroria.news.lib.weather.presentation.ui.adapter.delegates

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.weather.R
import ru.fenroria.news.lib.weather.presentation.ui.adapter.holders.ForecastViewHolder
import ru.fenroria.news.lib.weather.presentation.ui.adapter.items.ForecastWeatherListItem
import ru.fenroria.news.lib.weather.presentation.ui.interfaces.ExpandedStateSaver
import ru.fenroria.news.lib.weather.presentation.ui.interfaces.WeatherListItem

/**
 * Delegate для отображения погоды на несколько дней вперед в списке
 */
class ForecastWeatherDelegate(
    private val expanderStateSaver: ExpandedStateSaver
) : AdapterDelegate<List<WeatherListItem>>() {

    override fun isForViewType(items: List<WeatherListItem>, position: Int): Boolean {
        return items[position] is ForecastWeatherListItem
    }

    /**
     * Payloads are not used, so every change, including a partial one, leads to a full bind of the
     * forecast row with the position it has at that moment.
     */
    override fun onBindViewHolder(
        items: List<WeatherListItem>, position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val item = items[position]
        (holder as ForecastViewHolder).bind(
            (item as ForecastWeatherListItem).detailsForecast,
            position,
            expanderStateSaver
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ForecastViewHolder(parent.inflate(R.layout.list_item_forecast))
}
