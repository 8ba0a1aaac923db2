/*
 * Shows an empty-state row for each NoCommentsItem; the inflated layout is static and needs no
 * binding.
 */
package ru.fenroria.news.lib.comments.presentation.adapter.delegate

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.comments.R
import ru.fenroria.news.lib.comments.domain.entity.NoCommentsItem
import ru.fenroria.news.lib.core.utils.inflate

class NoCommentsDelegate: AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items.get(position) is NoCommentsItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return EmptyViewHolder(parent.inflate(R.layout.details_comments_empty, false))
    }

    /**
     * Nothing is bound because the row carries no item data; recycled holders need no reset.
     */
    override fun onBindViewHolder(items: List<Any>,
                                  position: Int,
                                  holder: RecyclerView.ViewHolder,
                                  payloads: MutableList<Any>) {}

    private inner class EmptyViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView)

}
