/*
 * Supplies the loading row at the foot of the news list. Any entry that is a BottomLoadingItem
 * gets a view inflated from list_item_bottom_loading, and the row is never filled with item data.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.list

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.list.NewsItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.items.BottomLoadingItem

class BottomLoadingDelegate() : AdapterDelegate<List<NewsItem>>() {

    override fun isForViewType(items: List<NewsItem>, position: Int): Boolean {
        return items[position] is BottomLoadingItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return BottomLoadingViewHolder(parent.inflate(R.layout.list_item_bottom_loading))
    }

    /**
     * There is nothing to bind because the row carries no item data, so the inflated layout is
     * shown as it is.
     */
    override fun onBindViewHolder(
        items: List<NewsItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
    }

    private inner class BottomLoadingViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView)
}
