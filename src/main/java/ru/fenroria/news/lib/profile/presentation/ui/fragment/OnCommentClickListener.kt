/*
 * Callback carrying the comment, news id, news URL and current region of a tapped comment.
 */
package ru.fenroria.news.lib.profile.presentation.ui.fragment

interface OnCommentClickListener {
    fun onCommentClicked(commentId: Long, newsId: Long, newsUrl: String, currentRegionId: Int)
}
