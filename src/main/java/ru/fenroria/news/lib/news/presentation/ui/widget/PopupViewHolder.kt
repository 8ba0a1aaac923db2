/*
 * Builds the overflow menu's grid once, in init. The column count comes from the menu type, and a
 * span lookup lets title items take a full row. bind swaps in a container's rubrics followed by
 * its themes. The history and favourite views pass their taps to the listener.
 */
package ru.fenroria.news.lib.news.presentation.ui.widget

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.menu.MenuTitleItem
import ru.fenroria.news.lib.news.domain.entities.menu.MenuType
import ru.fenroria.news.lib.news.domain.entities.menu.OverflowMenuContainer
import ru.fenroria.news.lib.news.presentation.ui.adapter.MenuAdapter

/**
 * The content of the overflow menu: the rubrics and themes in a grid of as many columns as the
 * menu type says (titles take a whole row), and the history and favourites entries.
 */
class PopupViewHolder(
    val itemView: View,
    menuType: MenuType,
    private val onPopupClickListener: OnPopupClickListener?
) {

    private val adapter = MenuAdapter(onPopupClickListener)
    private val recyclerView: RecyclerView? = itemView.findViewById(R.id.menuRecyclerView)

    init {
        // An exhaustive when over MenuType: a new enum value will not compile until it gets a
        // column count.
        val spanCount = when (menuType) {
            MenuType.TWO_COLUMN -> 2
            MenuType.TREE_COLUMN -> 3
            MenuType.FOUR_COLUMN -> 4
        }
        recyclerView?.layoutManager = GridLayoutManager(itemView.context, spanCount).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Asked per position during layout. A title takes all spanCount columns, so with 3
                // columns a title and four rubrics give a title row, a row of three and a row of
                // one.
                override fun getSpanSize(position: Int): Int =
                    if (adapter.items.getOrNull(position) is MenuTitleItem) spanCount else 1
            }
        }
        recyclerView?.adapter = adapter
        // With a null listener these taps do nothing.
        itemView.findViewById<View>(R.id.history)?.setOnClickListener { onPopupClickListener?.onHistoryClicked() }
        itemView.findViewById<View>(R.id.favorite)?.setOnClickListener { onPopupClickListener?.onFavoriteClicked() }
    }

    fun bind(menuContainer: OverflowMenuContainer) {
        // Rubrics come first, themes after; the list is replaced and fully redrawn on each call.
        adapter.setItems(menuContainer.rubricsList + menuContainer.themesList)
        adapter.notifyDataSetChanged()
    }

    fun scrollToTop() {
        recyclerView?.scrollToPosition(0)
    }
}
