/*
 * Shows one city search result in a list row by writing the city's title into the row's single
 * text view.
 */
package ru.fenroria.news.lib.weather.presentation.ui.adapter.holders

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.fenroria.news.lib.weather.R
import ru.fenroria.news.lib.weather.domain.entities.WeatherCityData

class CitySearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val cityTitle: TextView = itemView.findViewById(R.id.cityTitle)

    /**
     * The title is the only part of the city data that reaches the row.
     */
    fun bind(weatherCityData: WeatherCityData) {
        cityTitle.text = weatherCityData.title
    }
}
