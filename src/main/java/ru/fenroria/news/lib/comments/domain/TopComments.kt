/*
 * Groups top comment items into four separate lists of the same item type.
 */
package ru.fenroria.news.lib.comments.domain

data class TopComments(
    val negative: List<TopCommentItem>,
    val popular: List<TopCommentItem>,
    val positive: List<TopCommentItem>,
    val votes: List<TopCommentItem>
)
