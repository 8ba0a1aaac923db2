/*
 * Page of user comments; parseToUserCommentsContainer takes meta.total as the overall count,
 * falling back to 0.
 */
package ru.fenroria.news.lib.comments.data.response

data class UserCommentsDataObject(
    val data: List<UserCommentObject>?,
    val error: String?,
    val statusCode: Int?,
    val meta: MetaObject?,
    val type: String?
)
