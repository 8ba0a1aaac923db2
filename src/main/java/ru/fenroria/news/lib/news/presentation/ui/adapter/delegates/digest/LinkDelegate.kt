/*
 * Shows LinkItem entries, either plain or wrapped in a LayoutNewsItem, as list_item_more rows
 * through LinkViewHolder. For a wrapped entry, the wrapper's section layout params are applied to
 * the row view before the unwrapped LinkItem is bound together with the click listener.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.list.LinkItem
import ru.fenroria.news.lib.news.presentation.model.digest.LayoutNewsItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.holders.digest.LinkViewHolder
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnSectionClickListener

class LinkDelegate(
    private val onSectionClickListener: OnSectionClickListener,
) : AdapterDelegate<List<Any>>() {
    override fun isForViewType(
        items: List<Any>,
        position: Int,
    ): Boolean {
        // A LayoutNewsItem matches only when its inner item is a LinkItem, so wrappers of other
        // types fall through to their own delegates.
        if (items[position] is LayoutNewsItem && (items[position] as LayoutNewsItem).item is LinkItem) {
            return true
        }
        return items[position] is LinkItem
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        holder as LinkViewHolder
        val item =
            when (val item = items[position]) {
                is LayoutNewsItem -> {
                    // Params are applied before binding and only for wrapped entries; a plain
                    // LinkItem leaves the row's params as set by the layout or a previous bind.
                    item.sectionLayoutParams.applyParamsTo(holder.itemView)
                    item.item as LinkItem
                }

                else -> item as LinkItem
            }
        // The click listener is passed in on every bind rather than stored in the holder.
        holder.bind(item, onSectionClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = LinkViewHolder(parent.inflate(R.layout.list_item_more))
}
