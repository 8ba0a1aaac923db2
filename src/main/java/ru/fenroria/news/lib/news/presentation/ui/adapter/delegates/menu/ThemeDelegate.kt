/*
 * Shows the theme entries of the menu list as rows that can be tapped, passing each tap to an
 * optional listener as a ThemeItem. The delegate claims positions that hold a ThemeItem and
 * inflates the theme layout for new holders. Each bind sets the row's name and replaces the click
 * handler with one bound to the current item.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.menu

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.menu.MenuItem
import ru.fenroria.news.lib.news.domain.entities.menu.ThemeItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnMenuClickListener

/**
 * A null listener leaves theme rows with no click handler.
 */
class ThemeDelegate(
    private val onMenuClickListener: OnMenuClickListener?
) : AdapterDelegate<List<MenuItem>>() {

    override fun isForViewType(items: List<MenuItem>, position: Int): Boolean {
        return items[position] is ThemeItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ThemeViewHolder(parent.inflate(R.layout.menu_theme))
    }

    override fun onBindViewHolder(
        items: List<MenuItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as ThemeViewHolder).bindTheme(items[position] as ThemeItem)
    }

    /**
     * The holder is inner so it can read onMenuClickListener from the delegate.
     */
    private inner class ThemeViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val nameView: TextView = itemView.findViewById(R.id.themeName)

        internal fun bindTheme(themeItem: ThemeItem) {
            nameView.text = themeItem.title
            if (onMenuClickListener != null) {
                // The handler is rebuilt on each bind so that a recycled row reports the theme it
                // shows now, not one it showed earlier.
                itemView.setOnClickListener(View.OnClickListener { view ->
                    onMenuClickListener.onThemeClicked(themeItem)
                })
            }
        }
    }
}
