/*
 * Shows a fixed contact layout for each ContactItem position. Nothing from the item is bound, so
 * every contact row looks the same.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.details.ContactItem

class ContactDelegate : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is ContactItem
    }

    public override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ContactViewHolder(parent.inflate(R.layout.details_item_contact))
    }

    private inner class ContactViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        fun bind() {}
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as ContactViewHolder).bind()
    }

}
