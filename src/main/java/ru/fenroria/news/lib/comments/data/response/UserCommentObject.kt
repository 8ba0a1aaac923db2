/*
 * One user comment as Gson reads it; every field may be null, and parseToUserCommentsContainer
 * replaces missing values with empty strings, zeros, or true for isPublished.
 */
package ru.fenroria.news.lib.comments.data.response

data class UserCommentObject(
    val date: String?,
    val id: Long?,
    val isPublished: Boolean?,
    val links: LinksObject?,
    val parentId: Long?,
    val recordId: Long?,
    val recordTitle: String?,
    val recordUrl: String?,
    val text: String?,
    val votesMinus: Int?,
    val votesPlus: Int?
)
