/*
 * Wraps a list of auto items together with the reply's error, status code and type.
 */
package ru.fenroria.news.lib.news.data.response

import com.google.gson.annotations.SerializedName

/**
 * The data, error and type fields default to empty, and statusCode defaults to 0.
 */
data class AutoDataResponse(
    val data: List<AutoItemResponseObject> = listOf(),
    @SerializedName("error")
    val error: String = "",
    @SerializedName("statusCode")
    val statusCode: Int = 0,
    @SerializedName("type")
    val type: String = ""
)
