/*
 * Adapter for a short list of other news: a TitleDelegate and a NewColumnNewsDelegate both use the
 * section click listener, and setItems replaces the list. The optional recycled view pool is
 * exposed as a public property.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import ru.fenroria.news.lib.core.ui.adapter.AbstractDelegatesAdapter
import ru.fenroria.news.lib.news.domain.entities.list.NewsItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest.NewColumnNewsDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest.TitleDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnSectionClickListener

class OtherNewsAdapter constructor(
    onSectionClickListener: OnSectionClickListener,
    val recycledViewPool: RecyclerView.RecycledViewPool? = null,
) : AbstractDelegatesAdapter<Any, List<NewsItem>>() {

    init {
        val delegatesManager = delegatesManager
        delegatesManager.addDelegate(
            TitleDelegate(onSectionClickListener)
        )
        delegatesManager.addDelegate(
            NewColumnNewsDelegate(onSectionClickListener)
        )
    }

    /**
     * Clears and then appends, so the list mirrors the latest model exactly, in the same order.
     */
    override fun setItems(model: List<NewsItem>) {
        items.clear()
        items.addAll(model)
    }
}
