/*
 * Carries a comment count and an answers flag that defaults to false.
 */
package ru.fenroria.news.lib.comments.domain.entity

class CommentTitle(
    val count: Int,
    val isAnswers: Boolean = false
)
