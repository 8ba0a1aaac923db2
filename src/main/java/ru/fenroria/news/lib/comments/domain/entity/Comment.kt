/*
 * One comment node: its data, nested answers, depth, optional quoted parent and cache time.
 */
package ru.fenroria.news.lib.comments.domain.entity

data class Comment(
        val childList: List<Comment>,
        val commentData: CommentData,
        val level: Int,
        var parentComment: ParentComment? = null,
        var cacheTimeStamp: Long = 0
) {

}
