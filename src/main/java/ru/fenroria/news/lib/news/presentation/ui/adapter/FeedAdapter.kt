/*
 * Shows a flat list of ThemeItem rows through a single ThemeItemDelegate, which receives the click
 * listener, the Glide request manager and the showImages flag. setItems replaces the whole list
 * with the given items, keeping their order.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter

import com.bumptech.glide.RequestManager

import ru.fenroria.news.lib.core.ui.adapter.AbstractDelegatesAdapter
import ru.fenroria.news.lib.news.domain.entities.menu.ThemeItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest.ThemeItemDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnSectionClickListener

class FeedAdapter(
    onSectionClickListener: OnSectionClickListener,
    private val glide: RequestManager,
    private val showImages: Boolean
) : AbstractDelegatesAdapter<Any, List<ThemeItem>>() {

    init {
        delegatesManager.addDelegate(ThemeItemDelegate(onSectionClickListener, glide, showImages))
    }

    override fun setItems(model: List<ThemeItem>) {
        items.clear()
        items.addAll(model)
    }
}
