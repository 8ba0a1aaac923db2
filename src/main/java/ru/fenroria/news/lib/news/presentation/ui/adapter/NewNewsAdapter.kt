/*
 * Adapter with a single delegate, SubsectionDelegate, which receives the section click listener
 * and the optional shared view pool; setItems replaces the backing list wholesale.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import ru.fenroria.news.lib.core.ui.adapter.AbstractDelegatesAdapter
import ru.fenroria.news.lib.news.domain.entities.list.NewsItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest.SubsectionDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnSectionClickListener

class NewNewsAdapter constructor(
    onSectionClickListener: OnSectionClickListener,
    val recycledViewPool: RecyclerView.RecycledViewPool? = null,
) : AbstractDelegatesAdapter<Any, List<NewsItem>>() {

    init {
        val delegatesManager = delegatesManager
        delegatesManager.addDelegate(SubsectionDelegate(onSectionClickListener, recycledViewPool)
        )
    }

    /**
     * Clears and refills the list in the model's order; this method issues no notify call of its
     * own.
     */
    override fun setItems(model: List<NewsItem>) {
        items.clear()
        items.addAll(model)
    }
}
