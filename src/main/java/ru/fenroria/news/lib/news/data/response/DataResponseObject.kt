/*
 * One page of posts, with the total count and an update status.
 */
package ru.fenroria.news.lib.news.data.response

data class DataResponseObject(
    val posts: List<PostItemResponseObject>?,
    val total: Int?,
    val updatesStatus: String?
)
