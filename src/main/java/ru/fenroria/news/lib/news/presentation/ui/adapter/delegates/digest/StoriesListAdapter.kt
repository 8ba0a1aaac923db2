/*
 * Adapter for the stories row whose only delegate is StoriesLisDelegate; setItems replaces the
 * whole list and redraws every row.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest

import ru.fenroria.news.lib.core.ui.adapter.AbstractDelegatesAdapter
import ru.fenroria.news.lib.news.domain.entities.StoriesItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnSectionClickListener

class StoriesListAdapter(
    onSectionClickListener: OnSectionClickListener
) : AbstractDelegatesAdapter<Any, Any>() {

    init {
        delegatesManager.addDelegate(StoriesLisDelegate(onSectionClickListener))
    }

    override fun setItems(model: Any) {
        // The unchecked cast checks only that the model is a List, then calls the typed overload.
        setItems(model as List<StoriesItem>)
    }

    fun setItems(model: List<StoriesItem>) {
        items.clear()
        items.addAll(model)
        notifyDataSetChanged()
    }
}
