/*
 * Callbacks for answer taps, the answers button, the "wach" position hook and comment votes.
 */
package ru.fenroria.news.lib.comments.presentation.adapter.delegate

interface OnAnswersClickListener {
    fun onAnswerClicked(answerId: Long, threadLink: String?)

    fun onAnswersButtonClicked(id: Long, comment: String?)

    fun wach(adapterPosition: Int)

    fun onVoteClicked(newsId: Long, commentId: Long, isUpvote: Boolean)
}
