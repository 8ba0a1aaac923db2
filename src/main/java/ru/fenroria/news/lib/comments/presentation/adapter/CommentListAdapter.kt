/*
 * Shows the mixed rows of a comments screen (comments, block titles, placeholders, buttons and ad
 * banners), each drawn by a delegate registered at construction. Callers change the backing items
 * list by range insert, range removal, single-row replacement or full replacement. Each change is
 * followed by the matching notify call so the displayed positions match the list. Rows holding
 * either block title type report themselves as sticky headers.
 */
package ru.fenroria.news.lib.comments.presentation.adapter

import com.bumptech.glide.RequestManager
import ru.fenroria.news.lib.comments.domain.entity.CommentItem
import ru.fenroria.news.lib.comments.domain.entity.CommentsBlockTitleItem
import ru.fenroria.news.lib.comments.domain.entity.PopularCommentsBlockTitleItem
import ru.fenroria.news.lib.comments.presentation.adapter.delegate.CommentButtonDelegate
import ru.fenroria.news.lib.comments.presentation.adapter.delegate.CommentDelegate
import ru.fenroria.news.lib.comments.presentation.adapter.delegate.CommentTitleDelegate
import ru.fenroria.news.lib.comments.presentation.adapter.delegate.CommentsBlockTitleDelegate
import ru.fenroria.news.lib.comments.presentation.adapter.delegate.CommentsDisabledDelegate
import ru.fenroria.news.lib.comments.presentation.adapter.delegate.NoCommentsDelegate
import ru.fenroria.news.lib.comments.presentation.adapter.delegate.PopularCommentsBlockTitleDelegate
import ru.fenroria.news.lib.comments.presentation.adapter.delegate.TopCommentsBlockDelegate
import ru.fenroria.news.lib.comments.presentation.model.CommentListController
import ru.fenroria.news.lib.comments.presentation.model.OnCommentItemClickListener
import ru.fenroria.news.lib.core.ads.delegates.AdBannerInCommentsDelegate
import ru.fenroria.news.lib.core.interfaces.FontController
import ru.fenroria.news.lib.core.ui.adapter.ListLoadingAdapter
import ru.fenroria.news.lib.core.ui.widget.StickyHeaders

open class CommentListAdapter(
    private val commentListener: OnCommentItemClickListener,
    private val commentListController: CommentListController,
    glide: RequestManager,
    fontController: FontController,
    nextPageListener: () -> Unit
) : ListLoadingAdapter(nextPageListener), StickyHeaders {

    init {
        delegatesManager
            .addDelegate(CommentsBlockTitleDelegate(commentListener))
            .addDelegate(CommentDelegate(commentListener, commentListController, fontController))
            .addDelegate(NoCommentsDelegate())
            .addDelegate(CommentsDisabledDelegate())
            .addDelegate(CommentTitleDelegate())
            .addDelegate(PopularCommentsBlockTitleDelegate(commentListener))
            .addDelegate(TopCommentsBlockDelegate(commentListener, commentListController, fontController))
            .addDelegate(CommentButtonDelegate(commentListener))
            .addDelegate(AdBannerInCommentsDelegate())
    }

    /**
     * The notified range uses count, not data.size, so callers must pass the same number. For
     * example, with 5 rows, inserting 2 at 3 puts them at 3 and 4 and shifts the old rows 3 and 4
     * to 5 and 6.
     */
    fun insertData(data: List<Any>, startPosition: Int, count: Int) {
        // Any exception from the list change or the notify call is caught and dropped, so the
        // method always returns normally.
        try {
            items.addAll(startPosition, data)
            notifyItemRangeInserted(startPosition, count)
        } catch (e: Exception) {

        }
    }

    /**
     * All comments.size inserted rows are announced as an inserted range starting at position.
     */
    fun insertItems(position: Int, comments: List<CommentItem>) {
        items.addAll(position, comments)
        notifyItemRangeInserted(position, comments.size)
    }

    /**
     * The position must index an existing row, because items[position] is read twice.
     */
    override fun isStickyHeader(position: Int) =
        items[position] is CommentsBlockTitleItem || items[position] is PopularCommentsBlockTitleItem

    fun removeData(startPosition: Int, count: Int) {
        try {
            // Clearing the subList removes the whole range in one pass. For example, start 2 and
            // count 3 removes the rows at indices 2, 3 and 4.
            items.subList(startPosition, startPosition + count).clear()
            notifyItemRangeRemoved(startPosition, count)
        } catch (e: Exception) {
        }
    }

    /**
     * Removing and re-adding at the same index replaces one row, and only that row is rebound.
     * Unlike insertData and removeData, an out-of-range position throws to the caller.
     */
    fun updateItem(item: Any, position: Int) {
        items.removeAt(position)
        items.add(position, item)
        notifyItemChanged(position)
    }

    /**
     * Replaces every row and redraws the whole list. An empty model leaves the adapter empty.
     */
    public override fun setItems(model: List<Any>) {
        items.clear()
        items.addAll(model)
        notifyDataSetChanged()
    }

}
