/*
 * Provides an empty spacer row for each WhitespaceItem. The delegate inflates a fixed layout, and
 * binding does nothing because the item carries no data to show.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.details.WhitespaceItem

class WhitespaceDelegate : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is WhitespaceItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        WhitespaceViewHolder(parent.inflate(R.layout.details_item_whitespace))

    /**
     * Returning Unit is enough here, since the spacer's look comes entirely from its layout.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) = Unit

    /**
     * The holder only wraps the inflated view and keeps no references to child views.
     */
    private inner class WhitespaceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
