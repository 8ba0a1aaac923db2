/*
 * Shows a fixed item_line view for each LineItem in the details list; the item carries no data, so
 * binding does nothing and the holder is a bare RecyclerView.ViewHolder.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.details.LineItem

class LineItemDelegate :
    AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is LineItem

    /**
     * Left empty because nothing in the inflated line depends on the LineItem.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
    }

    override fun onCreateViewHolder(parent: ViewGroup) =
        LineViewHolder(parent.inflate(R.layout.item_line))

    class LineViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
