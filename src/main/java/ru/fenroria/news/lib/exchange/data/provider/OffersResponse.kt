/*
 * Top-level offers reply: a non-null ActualDate timestamp plus a nullable list of branch entries.
 */
package ru.fenroria.news.lib.exchange.data.provider

import com.google.gson.annotations.SerializedName

data class OffersResponse(
    @SerializedName("ActualDate") val actualDate: Long,
    @SerializedName("Offers") val offers: List<OfferResponseObject>?
)
