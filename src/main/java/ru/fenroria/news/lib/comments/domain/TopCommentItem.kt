/*
 * Every field is read-only except votesMinus and votesPlus, which are var; data class equality
 * compares all of them.
 */
package ru.fenroria.news.lib.comments.domain

import ru.fenroria.news.lib.comments.domain.entity.User

data class TopCommentItem constructor(
    val childrenCount: Int,
    val date: String,
    val id: Long,
    val rating: Int,
    val text: String,
    val user: User,
    val votes: Int,
    var votesMinus: Int,
    var votesPlus: Int
)
