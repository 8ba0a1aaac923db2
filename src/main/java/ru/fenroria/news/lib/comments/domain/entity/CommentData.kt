/*
 * Flat fields of one comment. Id, text and votes can change after creation; the rest cannot.
 */
package ru.fenroria.news.lib.comments.domain.entity

data class CommentData(
        val date: String,
        var id: Long,
        val inTop: Boolean,
        val parentId: Long,
        val parentPosition: Int,
        var text: String,
        val user: User,
        var votesMinus: Int,
        var votesPlus: Int
)
