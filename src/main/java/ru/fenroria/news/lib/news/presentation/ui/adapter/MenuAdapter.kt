/*
 * Shows MenuItem entries through MenuTitleDelegate, RubricDelegate and ThemeDelegate; the last two
 * get the same listener, which may be null. setItems drops the old entries and copies the given
 * list in order.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter

import ru.fenroria.news.lib.core.ui.adapter.AbstractDelegatesAdapter
import ru.fenroria.news.lib.news.domain.entities.menu.MenuItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.menu.MenuTitleDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.menu.RubricDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.menu.ThemeDelegate
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnMenuClickListener

class MenuAdapter(onMenuClickListener: OnMenuClickListener?): AbstractDelegatesAdapter<MenuItem, List<MenuItem>>() {

    init {
        delegatesManager.apply {
            addDelegate(MenuTitleDelegate())
            addDelegate(RubricDelegate(onMenuClickListener))
            addDelegate(ThemeDelegate(onMenuClickListener))
        }
    }

    override fun setItems(model: List<MenuItem>) {
        items.clear()
        items.addAll(model)
    }
}
