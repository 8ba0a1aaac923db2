/*
 * Pairs a comments URL with the number of comments it reports.
 */
package ru.fenroria.news.lib.comments.domain.entity

data class CommentButtonItem(
        val url: String,
        val commentsCount: Long
) {

}
