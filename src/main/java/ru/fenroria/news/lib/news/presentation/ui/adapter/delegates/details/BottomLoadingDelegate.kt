/*
 * Supplies a static loading row at the bottom of the list for BottomLoadingItem entries.
 * onCreateViewHolder only inflates the layout, and the empty onBindViewHolder leaves it as is, so
 * every such row looks the same.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.presentation.ui.adapter.items.BottomLoadingItem

class BottomLoadingDelegate : AdapterDelegate<List<Any>>() {

    /**
     * There is no per-item data, so there is nothing to bind.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return BottomLoadingViewHolder(parent.inflate(R.layout.details_item_bottom_loading))
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is BottomLoadingItem
    }

    private inner class BottomLoadingViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)

}
