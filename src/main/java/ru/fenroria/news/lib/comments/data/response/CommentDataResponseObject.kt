/*
 * Holds one comment's raw, all-nullable fields; a comment counts as empty when its text is missing
 * or zero-length.
 */
package ru.fenroria.news.lib.comments.data.response

data class CommentDataResponseObject(
    val date: String?,
    val id: Long?,
    val inTop: Boolean?,
    val links: LinksObject?,
    val parentId: Long?,
    val text: String?,
    val user: UserObject?,
    val votesMinus: Int?,
    val votesPlus: Int?
) {
    fun isEmpty() = text == null || text.isEmpty()
}
