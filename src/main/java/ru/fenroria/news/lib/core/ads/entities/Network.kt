/*
 * Holds one ad network entry parsed by Gson, where the JSON key "name" fills networkName.
 */
package ru.fenroria.news.lib.core.ads.entities

import com.google.gson.annotations.SerializedName

data class Network(
    @SerializedName("name") val networkName: String,
    @SerializedName("adapter") var adapter: String,
    @SerializedName("ad_unit_id") var adUnitId: String
)
