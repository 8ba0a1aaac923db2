/*
 * Draws the header of a comments block and turns taps on it into callbacks. bind fills the title
 * and count, then either hides the sort icon when no sorting is given or shows it and installs a
 * tap handler that flips the private sort field, redraws icon and label, and calls
 * onSortingChange. Views are looked up once, and each bind replaces the earlier click listeners.
 */
package ru.fenroria.news.lib.comments.presentation.adapter.holder

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import ru.fenroria.news.lib.comments.R
import ru.fenroria.news.lib.comments.domain.entity.Sorting
import ru.fenroria.news.lib.comments.presentation.model.OnCommentItemClickListener
import ru.fenroria.news.lib.core.utils.visible

/**
 * Binds the comments block header: title, count, sort toggle and refresh button. Each sort tap
 * invokes the onSortingChange lambda once; onCommentItemClickListener is not told here.
 */
class CommentBlockTitleViewHolder(
    private val itemView: View,
    private val onSortingChange: () -> Unit,
    private val getActualSorting: () -> Sorting,
    private val refreshComments: () -> Unit,
    private val onCommentItemClickListener: OnCommentItemClickListener? = null
) {

    private val title: TextView = itemView.findViewById(R.id.newsTitle)
    private var countTitle: TextView = itemView.findViewById(R.id.newsTitleCount)
    private val sortImage: ImageView = itemView.findViewById(R.id.sortImage)
    /**
     * Nullable because the layout may lack this view; findViewById then returns null and
     * setSortingImage skips the label through the safe call.
     */
    private val sortText: TextView? = itemView.findViewById(R.id.sortText)
    private val refreshCommentsImage: ImageView = itemView.findViewById(R.id.refreshCommentsImage)

    /**
     * Toggle state for taps, seeded from the sorting passed to bind, while the icon drawn at bind
     * time comes from getActualSorting.
     */
    private var sort: Sorting = Sorting.ASCENDING

    private val drawableAsc: Drawable? =
        ContextCompat.getDrawable(itemView.context, R.drawable.ic_desc_sort_new)
    private val drawableDesc: Drawable? =
        ContextCompat.getDrawable(itemView.context, R.drawable.ic_asc_sort_new)

    /**
     * ASCENDING sets drawableAsc with sort_old_first; any other value sets drawableDesc with
     * sort_new_first.
     */
    private fun setSortingImage(sorting: Sorting) {
        if (sorting == Sorting.ASCENDING){
            sortImage.setImageDrawable(drawableAsc)
        } else {
            sortImage.setImageDrawable(drawableDesc)
        }
        sortText?.setText(if (sorting == Sorting.ASCENDING) R.string.sort_old_first else R.string.sort_new_first)

    }

    fun bind(commentsCount: Long, sorting: Sorting?) {
        title.text = itemView.context.getString(R.string.comments_block_title)
        countTitle.text = commentsCount.toString()

        if (sorting != null) {
            sortImage.visible(true)
            sort = sorting
            setSortingImage(getActualSorting())
            sortImage.setOnClickListener {
                // Example: with sort ASCENDING a tap stores DESCENDING, shows drawableDesc and
                // sort_new_first, then calls onSortingChange; the next tap returns to ASCENDING.
                val newSorting = if (sort == Sorting.ASCENDING){
                    Sorting.DESCENDING
                } else {
                    Sorting.ASCENDING
                }

                sort = newSorting
                setSortingImage(newSorting)
                // Only the callback is told: the delegate's callback already reports to the listener,
                // and a second report would toggle the sorting back.
                onSortingChange.invoke()
            }
        } else {
            sortImage.visible(false)
        }

        refreshCommentsImage.setOnClickListener {
            refreshComments.invoke()
        }
    }

}
