/*
 * Gson model of one row in a currency or metal reply. Every field is declared nullable, so code
 * that reads these rows must handle null for any of them.
 */
package ru.fenroria.news.lib.exchange.data.provider

import com.google.gson.annotations.SerializedName

data class ExchangeResponseObject(
        @SerializedName("Abs")
        val abs: Double?,
        @SerializedName("Cost")
        val cost: Double?,
        @SerializedName("Count")
        val count: Int?,
        @SerializedName("Name")
        val name: String?,
        @SerializedName("Relative")
        val relative: Double?,
        @SerializedName("Valuta")
        val valuta: String?
)
