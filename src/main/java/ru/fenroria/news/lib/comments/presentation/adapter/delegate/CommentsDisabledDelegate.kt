/*
 * Shows a static "comments disabled" row for each CommentsDisabledItem in the list; the holder
 * keeps no view references because the layout itself holds all the content.
 */
package ru.fenroria.news.lib.comments.presentation.adapter.delegate

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.comments.R
import ru.fenroria.news.lib.comments.domain.entity.CommentsDisabledItem
import ru.fenroria.news.lib.core.utils.inflate

class CommentsDisabledDelegate : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items.get(position) is CommentsDisabledItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return DisabledViewHolder(parent.inflate(R.layout.details_comments_disabled, false))
    }

    /**
     * Binding is empty: the row has no per-item data, so a recycled holder is already in its final
     * state.
     */
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
    }

    private inner class DisabledViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView)
}
