/*
 * Declares vote and answer click handlers, with voting overloaded to optionally take a news id.
 */
package ru.fenroria.news.lib.comments.domain.entity

interface CommentItemLogic {
    fun onVoteClicked(commentId: Long, isUpVote: Boolean)
    fun onAnswerClicked(id: Long, onAnswerHandledListener: () -> Unit)
    fun onVoteClicked(newsId: Long, commentId: Long, isUpVote: Boolean)
}
