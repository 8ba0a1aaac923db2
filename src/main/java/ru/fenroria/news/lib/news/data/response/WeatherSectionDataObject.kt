/*
 * Weather section data with numeric readings, optional wind and cloud, plus icon and city, that
 * can be handled as a Section.
 */
package ru.fenroria.news.lib.news.data.response

import com.google.gson.annotations.SerializedName

/**
 * feelLikeTemperature is bound to the JSON key temperature_feel_like through Gson's SerializedName
 * annotation.
 */
class WeatherSectionDataObject(
        val temperature: Float,
        @SerializedName("temperature_feel_like")
        val feelLikeTemperature: Float,
        val pressure: Float,
        val wind: Wind?,
        val cloud: Cloud?,
        val humidity: Float,
        val icon: String?,
        val city: String?
) : Section
