/*
 * Extends the paging list adapter with delegates for answers, an empty-comments placeholder and a
 * new-comment title row. The caller's OnAnswersClickListener goes only to AnswerDelegate. setItems
 * replaces the whole list rather than appending to it.
 */
package ru.fenroria.news.lib.profile.presentation.ui.adapter

import ru.fenroria.news.lib.comments.presentation.adapter.delegate.AnswerDelegate
import ru.fenroria.news.lib.comments.presentation.adapter.delegate.NewCommentTitleDelegate
import ru.fenroria.news.lib.comments.presentation.adapter.delegate.NoCommentDelegate
import ru.fenroria.news.lib.comments.presentation.adapter.delegate.OnAnswersClickListener
import ru.fenroria.news.lib.core.ui.adapter.ListLoadingAdapter

open class CommentAnswersAdapter(nextPageListener: () -> Unit,
                                 private val answersClickListener: OnAnswersClickListener
) : ListLoadingAdapter(nextPageListener) {

    init {
        delegatesManager.apply {
            addDelegate(AnswerDelegate(answersClickListener))
            addDelegate(NoCommentDelegate())
            addDelegate(NewCommentTitleDelegate())
        }
    }

    override fun setItems(model: List<Any>) {
        val size: Int = items.size
        items.clear()
        // Removal is announced for the old count before the new items are inserted; with 3 old
        // items and 5 new ones, RecyclerView receives remove(0, 3) and then insert(0, 5).
        notifyItemRangeRemoved(0, size)
        items.addAll(model)
        notifyItemRangeInserted(0, model.size)
    }
}
