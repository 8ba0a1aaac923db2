/*
 * Data holder pairing a mutable comment count with an optional sorting; equality compares both.
 */
package ru.fenroria.news.lib.comments.domain.entity

data class CommentsBlockTitleItem(
    var commentsCount: Long,
    val sort: Sorting?
)
