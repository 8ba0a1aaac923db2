/*
 * Describes one comment with nullable id, text, date, author, links, child count, rating and vote
 * tallies.
 */
package ru.fenroria.news.lib.comments.data.response

data class TopCommentObject(
        val childrenCount: Int?,
        val date: String?,
        val id: Long?,
        val links: LinksObject?,
        val rating: Int?,
        val text: String?,
        val user: UserObject?,
        val votes: Int?,
        val votesMinus: Int?,
        val votesPlus: Int?
)
