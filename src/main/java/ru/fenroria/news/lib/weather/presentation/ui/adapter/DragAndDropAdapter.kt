/*
 * Presents saved cities as reorderable, dismissible rows, or as one empty-state row for errors and
 * loading. Touch-helper callbacks drive it: onItemMove shifts rows during a drag, then onItemMoved
 * writes each city's new order and passes the list to the listener, while onItemDismiss removes a
 * row. Edit mode is held in the adapter and pushed into the shared city delegate.
 */
package ru.fenroria.news.lib.weather.presentation.ui.adapter

import androidx.recyclerview.widget.RecyclerView

import java.util.Collections

import ru.fenroria.news.lib.core.ui.adapter.AbstractDelegatesAdapter
import ru.fenroria.news.lib.core.ui.widget.EmptyStateView
import ru.fenroria.news.lib.weather.domain.entities.WeatherCityData
import ru.fenroria.news.lib.weather.domain.entities.WeatherData
import ru.fenroria.news.lib.weather.presentation.model.EmptyStateModel
import ru.fenroria.news.lib.weather.presentation.ui.adapter.delegates.CityDelegate
import ru.fenroria.news.lib.weather.presentation.ui.adapter.delegates.EmptyStateDelegate
import ru.fenroria.news.lib.weather.presentation.ui.adapter.items.CityListItem
import ru.fenroria.news.lib.weather.presentation.ui.adapter.items.EmptyStateListItem
import ru.fenroria.news.lib.weather.presentation.ui.interfaces.WeatherListItem

class DragAndDropAdapter(itemInteractionListener: OnItemInteractionListener) :
    AbstractDelegatesAdapter<WeatherListItem, Any>(), ListTouchHelper.ItemTouchHelperAdapter {

    interface OnItemInteractionListener {
        fun onItemClick(weatherData: WeatherData)
        fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
        fun onDelete(weatherData: WeatherData, position: Int)
        fun onItemMove(cityDataList: List<WeatherCityData>)
    }

    private val itemListener = itemInteractionListener
    private var isInEditMode = false
    /**
     * The delegate receives the value isInEditMode has at construction, which is false; later
     * changes reach it only through setEditMode.
     */
    private var cityDelegate =
        CityDelegate(
            isInEditMode,
            itemInteractionListener
        )

    init {
        delegatesManager.addDelegate(cityDelegate)
        delegatesManager.addDelegate(EmptyStateDelegate())
    }

    override fun onItemDismiss(position: Int) {
        removeItem(position)
    }

    /**
     * Moves one row by adjacent swaps so that every row in between shifts by one. Example: moving
     * from 1 to 3 swaps (1,2) then (2,3), and moving from 3 to 1 swaps (3,2) then (2,1). When both
     * positions are equal, no swap runs.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(items, i, i + 1)
            }
        } else {
            val lastPos = toPosition + 1
            for (i in fromPosition downTo lastPos) {
                Collections.swap(items, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * Each city's order is set in place to its index in the full list, so non-city rows still use
     * up an index. Rows without weather data are left out of the list sent to the listener.
     */
    override fun onItemMoved() {
        val cityList: MutableList<WeatherCityData> = mutableListOf()
        for (i in items.indices) {
            val item = items[i]
            val city = if (item is CityListItem) item.weatherData?.city else null
            val reorderedCity = city?.apply { order = i }
            reorderedCity?.let { cityList.add(it) }
        }
        itemListener.onItemMove(cityList)
    }

    fun removeItem(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Unchecked cast: a value that is not a List throws ClassCastException here.
     */
    override fun setItems(o: Any) = setItems(o as List<WeatherData>)

    fun setItems(model: List<WeatherData>) {
        items.clear()
        val cityList = model.map { CityListItem(it) }
        items.addAll(cityList)
    }

    /**
     * Inserts at position and shifts later rows down; position must be within 0..size.
     */
    fun setItem(weatherData: WeatherData, position: Int) {
        items.add(position, CityListItem(weatherData))
    }

    fun showError(
        iconId: Int,
        textId: Int,
        buttonTextId: Int,
        buttonClickListener: EmptyStateView.ButtonClickListener
    ) {
        items.clear()
        items.add(
            EmptyStateListItem(
                EmptyStateModel(
                    textId,
                    iconId,
                    buttonTextId,
                    buttonClickListener
                )
            )
        )
        notifyDataSetChanged()
    }

    fun showLoading() {
        items.clear()
        items.add(
            EmptyStateListItem(
                EmptyStateModel(
                    0, 0, 0, null, true
                )
            )
        )
        notifyDataSetChanged()
    }

    fun setEditMode(inEditMode: Boolean) {
        isInEditMode = inEditMode
        cityDelegate.isInEditMode = isInEditMode
    }
}
