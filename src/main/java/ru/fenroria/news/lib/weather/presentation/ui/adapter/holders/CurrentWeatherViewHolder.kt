/*
 * Shows a city's current weather in an expandable custom view and keeps each row's expanded flag
 * in an outside ExpandedStateSaver keyed by row position. The holder registers itself once as the
 * view's expand listener. Each bind stores the saver and position and then restores the saved
 * flag.
 */
package ru.fenroria.news.lib.weather.presentation.ui.adapter.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.fenroria.news.lib.weather.R
import ru.fenroria.news.lib.weather.domain.entities.DetailsCurrentWeather
import ru.fenroria.news.lib.weather.domain.entities.WeatherCityData
import ru.fenroria.news.lib.weather.presentation.ui.interfaces.ExpandedStateSaver
import ru.fenroria.news.lib.weather.presentation.ui.widget.CurrentWeatherView

class CurrentWeatherViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    CurrentWeatherView.OnExpandClickListener {
    private var currentWeatherView: CurrentWeatherView =
        itemView.findViewById(R.id.currentWeatherView)
    var expandedStateSaver: ExpandedStateSaver? = null
    /**
     * The position passed to the last bind. It is the key for both reading and saving the flag.
     */
    private var itemPosition: Int = 0
    fun bind(city: WeatherCityData, current: DetailsCurrentWeather?, position: Int, stateSaver: ExpandedStateSaver) {
        expandedStateSaver = stateSaver
        itemPosition = position
        currentWeatherView.bind(city, current, stateSaver.getExpandedState(itemPosition))
    }
    init {
        currentWeatherView.setOnExpandClickListener(this)
    }

    override fun onClick(expanded: Boolean): Boolean {
        expandedStateSaver?.run {
            // Saves the opposite of the flag the view reports, keyed by the position from the last
            // bind.
            saveExpandedState(!expanded, itemPosition)
        }
        return true
    }
}
