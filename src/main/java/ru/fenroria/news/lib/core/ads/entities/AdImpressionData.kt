/*
 * Mutable data class whose Gson @SerializedName keys fix the JSON names, so renaming properties
 * keeps the format.
 */
package ru.fenroria.news.lib.core.ads.entities

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Amounts are BigDecimal, avoiding float rounding; adUnitId maps to key ad_unit_id.
 */
data class AdImpressionData(
    @SerializedName("currency")
    var currency: String,
    @SerializedName("revenueUSD")
    var revenueUSD: BigDecimal,
    @SerializedName("revenue")
    var revenue: BigDecimal,

    @SerializedName("precision")
    var precision: String,
    @SerializedName("blockId")
    var blockId: String,
    @SerializedName("adType")
    var adType: String,
    @SerializedName("ad_unit_id")
    var adUnitId: String,
    @SerializedName("network")
    var network: Network
    )
