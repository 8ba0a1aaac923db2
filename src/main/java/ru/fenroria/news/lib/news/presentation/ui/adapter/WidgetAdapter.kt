/*
 * Renders NewsItem lists through a single AutoItemDelegate, which is configured with the widget
 * click listener and the widget's place. setItems copies the given list into items, replacing the
 * previous contents.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter

import ru.fenroria.news.lib.core.ui.adapter.AbstractDelegatesAdapter
import ru.fenroria.news.lib.news.domain.entities.list.NewsItem
import ru.fenroria.news.lib.news.presentation.model.widgets.WidgetPlace
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest.AutoItemDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnWidgetClickListener

class WidgetAdapter(
    onWidgetClickListener: OnWidgetClickListener,
    widgetPlace: WidgetPlace
) : AbstractDelegatesAdapter<Any, List<NewsItem>>() {

    init {
        delegatesManager
            .addDelegate(AutoItemDelegate(onWidgetClickListener, widgetPlace))
    }

    override fun setItems(model: List<NewsItem>) {
        items.clear()
        items.addAll(model)
    }

}
