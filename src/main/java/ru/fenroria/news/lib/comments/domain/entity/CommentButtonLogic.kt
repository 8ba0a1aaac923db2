/*
 * Callbacks for a comment button: clicks and the last visible item position.
 */
package ru.fenroria.news.lib.comments.domain.entity

interface CommentButtonLogic {
    fun onCommentButtonClicked()
    fun onLastVisibleItemPositionChange(position: Int)
}
