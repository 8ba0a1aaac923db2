package ru.fenroria.news.lib.comments.domain.entity

/**
 * Immutable counterpart holding childrenSize rather than child comments; parentComment defaults to
 * null.
 */
data class CommentItem(
        val date: String,
        val id: Long,
        val inTop: Boolean,
        val text: String,
        val user: UserItem,
        val childrenSize: Int,
        val votesMinus: Int,
        val votesPlus: Int,
        val level: Int,
        val isDarkBackground: Boolean,
        val parentComment: ParentComment? = null
)
{

}
