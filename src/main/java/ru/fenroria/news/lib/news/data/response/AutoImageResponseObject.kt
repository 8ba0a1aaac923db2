/*
 * Holds two image url strings for an auto item, one per size.
 */
package ru.fenroria.news.lib.news.data.response

import com.google.gson.annotations.SerializedName

/**
 * Both urls default to empty strings.
 */
data class AutoImageResponseObject(
    @SerializedName("image320x240")
    val image320x240: String = "",
    @SerializedName("image92x69")
    val image92x69: String = ""
)
