/*
 * Gson response envelope whose data field is read by TopCommentsDeserializer instead of Gson's
 * default field mapping.
 */
package ru.fenroria.news.lib.comments.data.response

import com.google.gson.annotations.JsonAdapter

data class TopCommentsObject(
    @JsonAdapter(TopCommentsDeserializer::class)
    val data: TopCommentsDataObject?,
    val error: String?,
    val statusCode: Int?,
    val type: String?
)
