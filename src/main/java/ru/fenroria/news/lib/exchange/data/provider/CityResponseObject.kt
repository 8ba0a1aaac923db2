/*
 * Gson model of one city entry, with a name, a code and a Default flag that may be null.
 */
package ru.fenroria.news.lib.exchange.data.provider

import com.google.gson.annotations.SerializedName

data class CityResponseObject(
        @SerializedName("City")
        val city: String,
        @SerializedName("Code")
        val code: String,
        @SerializedName("Default")
        val default: Boolean?
)
