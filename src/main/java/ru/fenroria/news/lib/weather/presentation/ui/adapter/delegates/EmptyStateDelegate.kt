/*
 * Shows an EmptyStateListItem as a single row built from the empty-state layout, handing its
 * emptyState value to EmptyStateViewHolder. It takes no constructor arguments, so it holds no
 * state of its own.
 */
package ru.fenroria.news.lib.weather.presentation.ui.adapter.delegates

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.weather.R
import ru.fenroria.news.lib.weather.presentation.ui.adapter.holders.EmptyStateViewHolder
import ru.fenroria.news.lib.weather.presentation.ui.adapter.items.EmptyStateListItem
import ru.fenroria.news.lib.weather.presentation.ui.interfaces.WeatherListItem

/**
 * Delegate для отображения пустого состояния в списке
 */
class EmptyStateDelegate : AdapterDelegate<List<WeatherListItem>>() {

    override fun isForViewType(items: List<WeatherListItem>, position: Int): Boolean =
        items[position] is EmptyStateListItem

    /**
     * The casts hold because the delegate manager only sends this delegate positions it accepted
     * in isForViewType and holders it created itself.
     */
    override fun onBindViewHolder(
        items: List<WeatherListItem>, position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as EmptyStateViewHolder).bind((items[position] as EmptyStateListItem).emptyState)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        EmptyStateViewHolder(parent.inflate(R.layout.list_item_empty_state))


}
