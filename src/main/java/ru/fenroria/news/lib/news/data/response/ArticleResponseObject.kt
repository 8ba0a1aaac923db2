/*
 * Wraps an article reply: its type, error text, status code and article details.
 */
package ru.fenroria.news.lib.news.data.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "data" fills detailsData, and statusCode is an Int that is never null.
 */
class ArticleResponseObject(
        val type: String?,
        val error: String?,
        val statusCode: Int = 0,
        @SerializedName("data")
        val detailsData: DetailsDataResponseObject? = null
)
