/*
 * Takes a vote change for one comment, up or down by isUpvote.
 */
package ru.fenroria.news.lib.comments.presentation.model

interface CommentListControllerListener {
    fun incrementVotes(commentId: Long, isUpvote: Boolean)
}
