/*
 * Describes one ad block parsed by Gson, tying its network, type and allowed list to per-format
 * settings.
 */
package ru.fenroria.news.lib.core.ads.firebaseremoteconfig

import com.google.gson.annotations.SerializedName

/**
 * Of the nested settings, only bannerParameters is declared nullable.
 */
data class Block(
    @SerializedName("allowed") var allowed: List<String>,
    @SerializedName("blockID") var blockID: String,
    @SerializedName("network") var network: String,
    @SerializedName("parameters") var parameters: Parameters,
    @SerializedName("bannerParameters") var bannerParameters: BannerParameters?,
    @SerializedName("nativeParameters") var nativeParameters: NativeParameters,
    @SerializedName("type") var type: String
)
