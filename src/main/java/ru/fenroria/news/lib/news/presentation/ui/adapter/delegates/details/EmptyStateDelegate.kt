/*
 * Shows an empty or loading placeholder row in the details list for EmptyStateListItem entries.
 * The row uses the core list_item_empty_state layout, and the holder chooses a loading, full or
 * text-only presentation from the fields of the item's EmptyStateModel.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.core.R
import ru.fenroria.news.lib.core.entity.EmptyStateModel
import ru.fenroria.news.lib.core.ui.widget.EmptyStateView
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.news.presentation.ui.adapter.items.EmptyStateListItem

internal class EmptyStateDelegate : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is EmptyStateListItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return EmptyStateViewHolder(
            parent.inflate(
                R.layout.list_item_empty_state
            )
        )
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val viewHolder = holder as EmptyStateViewHolder
        val emptyStateItem = items[position] as EmptyStateListItem
        viewHolder.bind(emptyStateItem.emptyState)
    }

    private inner class EmptyStateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(emptyState: EmptyStateModel) {
            // If the inflated root is not an EmptyStateView, binding does nothing.
            if (itemView !is EmptyStateView) return

            // The branches are checked in order, so loading wins over any content. The full state
            // needs all three ids to be non-zero and a listener to be present. For example, a
            // textId with imageId 0 falls through to the text-only branch, and a zero textId with
            // no loading leaves the view unchanged.
            when {
                emptyState.isLoading -> (itemView as EmptyStateView).showLoading(true)
                emptyState.textId != 0
                        && emptyState.imageId != 0
                        && emptyState.buttonTextId != 0
                        && emptyState.onButtonClickListener != null -> {
                    bindFullState(emptyState)
                }
                emptyState.textId != 0 -> {
                    bindTextOnly(emptyState)
                }
            }
        }

        private fun bindTextOnly(emptyState: EmptyStateModel) {
            (itemView as EmptyStateView)
                .setViewData(emptyState.textId)
        }

        /**
         * This is reached only when bind has already seen a non-null onButtonClickListener, so the
         * non-null assertion relies on that check.
         */
        private fun bindFullState(emptyState: EmptyStateModel) {
            (itemView as EmptyStateView).setViewData(
                emptyState.imageId,
                emptyState.textId,
                emptyState.buttonTextId,
                emptyState.onButtonClickListener!!
            )
        }
    }
}
