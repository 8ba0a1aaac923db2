/*
 * Adapter for paged lists: items holds the loaded rows, optionally followed by one footer, either
 * BottomLoadingItem or a BottomErrorItemNew. Binding the last real row calls nextPageListener.
 * addItems inserts new pages above the footer. showBottomLoading and showBottomError swap the
 * footer after first removing any existing one through removeFooter.
 */
package ru.fenroria.news.lib.core.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.core.databinding.ViewBottomLoadingBinding
import ru.fenroria.news.lib.core.ui.adapter.delegate.BottomErrorDelegate
import ru.fenroria.news.lib.core.ui.adapter.delegate.BottomErrorItemNew

/**
 * A paged list: asks nextPageListener for the next page when the last item is bound, and shows a
 * loading or an error footer at the end of the list.
 */
abstract class ListLoadingAdapter(private val nextPageListener: () -> Unit) : AbstractDelegatesAdapter<Any, List<Any>>() {

    /**
     * A single marker object, matched by identity, so at most one loading footer can be in the
     * list.
     */
    private object BottomLoadingItem

    init {
        // Both footer delegates are registered here, so subclasses only add delegates for their
        // own rows.
        delegatesManager.addDelegate(BottomLoadingDelegate())
        delegatesManager.addDelegate(BottomErrorDelegate())
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        // Fires only when the last item is a real row, so a footer being bound never asks for
        // another page. It can fire again each time that row is rebound.
        if (position == items.size - 1 && items[position] !is BottomLoadingItem && items[position] !is BottomErrorItemNew) {
            nextPageListener()
        }
    }

    /**
     * Appends a loaded page, above the footer when one is shown.
     */
    open fun addItems(list: List<Any>) {
        val last = items.lastOrNull()
        // With items [a, b, loading], the page goes in at 2, giving [a, b, page…, loading].
        // Without a footer it is appended at the end.
        val position = if (last === BottomLoadingItem || last is BottomErrorItemNew) items.size - 1 else items.size
        items.addAll(position, list)
        notifyItemRangeInserted(position, list.size)
    }

    fun showBottomLoading(isShown: Boolean) {
        removeFooter()
        // A loading footer is never added to an empty list, though any existing footer is still
        // removed.
        if (isShown && items.isNotEmpty()) {
            items.add(BottomLoadingItem)
            notifyItemInserted(items.size - 1)
        }
    }

    fun showBottomError() {
        removeFooter()
        // Unlike loading, the error footer is added even to an empty list.
        items.add(BottomErrorItemNew())
        notifyItemInserted(items.size - 1)
    }

    private fun removeFooter() {
        val last = items.lastOrNull()
        if (last === BottomLoadingItem || last is BottomErrorItemNew) {
            items.removeAt(items.size - 1)
            // After removeAt, items.size equals the removed footer's old index, which is the
            // position RecyclerView must be told about.
            notifyItemRemoved(items.size)
        }
    }

    private class BottomLoadingDelegate : AdapterDelegate<List<Any>>() {
        /**
         * Identity check against the singleton marker.
         */
        override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] === BottomLoadingItem

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(ViewBottomLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

        /**
         * The loading footer has no data to bind.
         */
        override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        }
    }
}
