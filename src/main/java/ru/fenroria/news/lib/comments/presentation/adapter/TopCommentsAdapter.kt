/*
 * Shows top comments through a single comment delegate, converting TopCommentItem values with
 * mapToCommentItemsList before storing them. The generic setItems(Any) override casts its argument
 * and forwards to the typed overload, which replaces all rows and redraws the whole list.
 */
package ru.fenroria.news.lib.comments.presentation.adapter

import ru.fenroria.news.lib.comments.domain.TopCommentItem
import ru.fenroria.news.lib.comments.domain.entity.mapToCommentItemsList
import ru.fenroria.news.lib.comments.presentation.adapter.delegate.CommentDelegate
import ru.fenroria.news.lib.comments.presentation.model.CommentListController
import ru.fenroria.news.lib.comments.presentation.model.OnCommentItemClickListener
import ru.fenroria.news.lib.core.interfaces.FontController
import ru.fenroria.news.lib.core.ui.adapter.AbstractDelegatesAdapter

class TopCommentsAdapter(
    onCommentItemClickListener: OnCommentItemClickListener,
    commentListController: CommentListController,
    fontController: FontController
) : AbstractDelegatesAdapter<Any, Any>() {

    init {
        delegatesManager.addDelegate(
            CommentDelegate(
                onCommentItemClickListener,
                commentListController,
                fontController
            )
        )
    }

    /**
     * A non-List argument throws ClassCastException at this cast.
     */
    override fun setItems(any: Any) {
        setItems(any as List<TopCommentItem>)
    }

    /**
     * The stored rows are the mapped comment items, not the given TopCommentItem objects.
     */
    fun setItems(model: List<TopCommentItem>) {
        items.clear()
        items.addAll(model.mapToCommentItemsList())
        notifyDataSetChanged()
    }
}
