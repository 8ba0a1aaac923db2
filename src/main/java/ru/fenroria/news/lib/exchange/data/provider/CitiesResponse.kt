/*
 * Gson model of the cities reply: a date value and a list that may be null.
 */
package ru.fenroria.news.lib.exchange.data.provider

import com.google.gson.annotations.SerializedName

data class CitiesResponse(
        @SerializedName("ActualDate")
        val actualDate: Long,
        @SerializedName("Cities")
        val cities: List<CityResponseObject>?)
