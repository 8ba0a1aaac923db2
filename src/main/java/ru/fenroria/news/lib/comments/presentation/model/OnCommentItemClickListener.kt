/*
 * Callbacks from comment list items to their host: menu, user, answer, vote, children and comment
 * clicks, sorting, forum links and replacing a title item. getTopCommentsListId and getActualSort
 * let items read the host's current top-list id and sorting.
 */
package ru.fenroria.news.lib.comments.presentation.model

import ru.fenroria.news.lib.comments.domain.entity.CommentItem
import ru.fenroria.news.lib.comments.domain.entity.CommentsBlockTitleItem
import ru.fenroria.news.lib.comments.domain.entity.Sorting

interface OnCommentItemClickListener {
    fun onMenuClicked(commentItem: CommentItem)
    fun onUserClicked(id: Long)
    fun onAnswerClicked(id: Long)
    fun onVoteClicked(commentId: Long, isUpVote: Boolean)
    fun onShowChildrenClicked(item: Long)
    fun onCommentClicked(item: Long)
    fun scrollToHeader(topCommentsListId: Int)
    fun onTopCommentsListIdChanged(topCommentsListId: Int)
    fun getTopCommentsListId(): Int
    fun getActualSort(): Sorting
    fun onSortingChange()
    fun onForumLinkClicked(forumLinkUrl: String)
    fun updateItem(oldItem: Any, newItem: CommentsBlockTitleItem)
    fun refreshComments()
}
