/*
 * Paging list adapter for a user's comments, showing a comment title row and the comment rows. The
 * (Long, Long, String) click callback is passed straight to UserCommentDelegate. setItems first
 * empties the list with a removal notice and then inserts the new model, so each call replaces the
 * contents.
 */
package ru.fenroria.news.lib.profile.presentation.ui.adapter

import ru.fenroria.news.lib.comments.presentation.adapter.delegate.CommentTitleDelegate
import ru.fenroria.news.lib.comments.presentation.adapter.delegate.UserCommentDelegate
import ru.fenroria.news.lib.core.ui.adapter.ListLoadingAdapter

open class UserCommentsAdapter(private val onListItemClickListener: (Long, Long, String) -> Unit, nextPageListener: () -> Unit) : ListLoadingAdapter(nextPageListener) {

    init {
        delegatesManager.apply {
            addDelegate(CommentTitleDelegate())
            addDelegate(UserCommentDelegate(onListItemClickListener))
        }
    }

    override fun setItems(model: List<Any>) {
        val size: Int = items.size
        items.clear()
        notifyItemRangeRemoved(0, size)
        items.addAll(model)
        notifyItemRangeInserted(0, model.size)
    }

}
