/*
 * Shows city search results as a delegate-driven list, falling back to a single empty-state row
 * when there is nothing to show. The hint row is built once and reused: setItems replaces it with
 * one search item per city, clearData brings it back, and showError swaps in a message row. Clicks
 * on search items reach the supplied listener through the search delegate.
 */
package ru.fenroria.news.lib.weather.presentation.ui.adapter

import ru.fenroria.news.lib.core.ui.adapter.AbstractDelegatesAdapter
import ru.fenroria.news.lib.weather.R
import ru.fenroria.news.lib.weather.domain.entities.WeatherCityData
import ru.fenroria.news.lib.weather.presentation.model.CityModel
import ru.fenroria.news.lib.weather.presentation.model.EmptyStateModel
import ru.fenroria.news.lib.weather.presentation.ui.adapter.delegates.CitySearchItemDelegate
import ru.fenroria.news.lib.weather.presentation.ui.adapter.delegates.EmptyStateDelegate
import ru.fenroria.news.lib.weather.presentation.ui.adapter.items.CitySearchItem
import ru.fenroria.news.lib.weather.presentation.ui.adapter.items.EmptyStateListItem
import ru.fenroria.news.lib.weather.presentation.ui.interfaces.WeatherListItem

class CityListAdapter(onItemClickListener: OnItemClickListener) :
    AbstractDelegatesAdapter<WeatherListItem, CityModel>() {

    interface OnItemClickListener {
        fun onSearchItemClick(city: WeatherCityData)
    }

    /**
     * Kept as a field so init and clearData add the same hint instance rather than building a new
     * one each time.
     */
    private val startItem = EmptyStateListItem(
        EmptyStateModel(R.string.city_search_hint)
    )

    init {
        items.add(startItem)
        delegatesManager.addDelegate(
            CitySearchItemDelegate(
                onItemClickListener
            )
        )
        delegatesManager.addDelegate(EmptyStateDelegate())
    }

    override fun setItems(model: CityModel) {
        items.clear()
        // An empty city list leaves the adapter with no rows at all, not with the hint row.
        val cityList = model.cityWeatherData.map { CitySearchItem(it) }
        items.addAll(cityList)
    }

    fun clearData() {
        items.clear()
        items.add(startItem)
    }

    fun showError(textId: Int) {
        items.clear()
        items.add(EmptyStateListItem(EmptyStateModel(textId)))
    }
}
