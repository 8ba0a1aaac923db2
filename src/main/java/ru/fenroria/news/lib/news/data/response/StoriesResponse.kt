/*
 * Wraps a list of stories with a status code and an error; each may be null.
 */
package ru.fenroria.news.lib.news.data.response

data class StoriesResponse(
    val statusCode: Int? = null,
    val error: String? = null,
    val data: List<StoriesResponseObject>? = null
)
