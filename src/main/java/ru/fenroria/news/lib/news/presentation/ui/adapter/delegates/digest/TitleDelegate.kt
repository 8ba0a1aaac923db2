/*
 * Shows section title rows in a RecyclerView list, accepting either a bare TitleItem or a
 * LayoutNewsItem that wraps one. For a wrapped item, bind first applies the wrapper's section
 * layout params to the row view. It then binds the TitleItem with the shared
 * OnSectionClickListener through TitleViewHolder.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.list.TitleItem
import ru.fenroria.news.lib.news.presentation.model.digest.LayoutNewsItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.holders.digest.TitleViewHolder
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnSectionClickListener

class TitleDelegate(private val onSectionClickListener: OnSectionClickListener) : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return TitleViewHolder(parent.inflate(R.layout.list_item_title))
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        // A LayoutNewsItem is claimed only when its inner item is a TitleItem. Wrappers around
        // other items fall through and return false.
        if (items[position] is LayoutNewsItem && (items[position] as LayoutNewsItem).item is TitleItem) {
            return true
        }

        if (items[position] is TitleItem) {
            return true
        }

        return false
    }

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val titleItem: TitleItem
        // These casts are valid only because the adapter calls this delegate for items that
        // isForViewType accepted.
        if (items[position] is LayoutNewsItem) {
            val layoutItem = items[position] as LayoutNewsItem
            titleItem = layoutItem.item as TitleItem
            // Only wrapped items change the row's layout params; bare TitleItems leave whatever
            // params the view already has.
            layoutItem.sectionLayoutParams.applyParamsTo((holder as TitleViewHolder).itemView)
        } else {
            titleItem = items[position] as TitleItem
        }

        (holder as TitleViewHolder).bind(titleItem, onSectionClickListener)
    }
}
