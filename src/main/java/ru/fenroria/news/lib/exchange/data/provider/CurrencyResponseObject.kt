/*
 * Gson model of one buy and sell quote for a currency, with every field declared nullable.
 */
package ru.fenroria.news.lib.exchange.data.provider

import com.google.gson.annotations.SerializedName

data class CurrencyResponseObject(
        @SerializedName("Buy")
        val buy: Double?,
        @SerializedName("Sell")
        val sell: Double?,
        @SerializedName("Valuta")
        val valuta: String?
)
