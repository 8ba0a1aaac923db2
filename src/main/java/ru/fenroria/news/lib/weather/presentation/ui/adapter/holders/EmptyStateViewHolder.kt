/*
 * Fills an empty-state row from a model, showing a loading indicator, or full content with image,
 * text and button, or text only.
 */
package ru.fenroria.news.lib.weather.presentation.ui.adapter.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.fenroria.news.lib.core.ui.widget.EmptyStateView
import ru.fenroria.news.lib.weather.presentation.model.EmptyStateModel

class EmptyStateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private fun setCompleteViewData(emptyState: EmptyStateModel) {
        with (itemView as EmptyStateView) {
            setViewData(emptyState.imageId, emptyState.textId, emptyState.buttonTextId,
            emptyState.onButtonClickListener!!)
        }
    }

    private fun setText(emptyState: EmptyStateModel) {
        (itemView as EmptyStateView).setViewData(emptyState.textId)
    }

    fun bind(emptyState: EmptyStateModel) {
        // Rows whose view is not an EmptyStateView are left unchanged.
        if (itemView !is EmptyStateView) return
        // A zero id counts as missing. A model with text but any other part missing falls back to
        // text only. A model that is not loading and has no text changes nothing, so the row keeps
        // its earlier content.
        if (emptyState.isLoading) (itemView as EmptyStateView).showLoading(true)
        else if (emptyState.textId != 0 && emptyState.imageId != 0 && emptyState.buttonTextId != 0 && emptyState.onButtonClickListener != null) setCompleteViewData(emptyState)
        else if (emptyState.textId != 0) setText(emptyState)
    }

}
