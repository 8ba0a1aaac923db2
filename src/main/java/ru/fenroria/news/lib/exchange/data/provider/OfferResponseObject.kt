/*
 * Holds one bank branch's entry from the offers JSON as Gson reads it, keyed by the capitalised
 * names in the annotations; every field is nullable, and parseOffersResponse turns nulls into
 * empty strings, zeros or empty lists.
 */
package ru.fenroria.news.lib.exchange.data.provider

import com.google.gson.annotations.SerializedName

data class OfferResponseObject(
    @SerializedName("BankName") val bankName: String?,
    @SerializedName("Currency") val currency: List<CurrencyResponseObject>?,
    @SerializedName("House") val house: String?,
    @SerializedName("MapX") val mapX: Double?,
    @SerializedName("MapY") val mapY: Double?,
    @SerializedName("Metals") val metals: List<CurrencyResponseObject>?,
    @SerializedName("Phones") val phones: List<String>?,
    @SerializedName("SpanX") val spanX: Double?,
    @SerializedName("SpanY") val spanY: Double?,
    @SerializedName("Street") val street: String?,
    @SerializedName("WorkHours") val workHours: String?
)
