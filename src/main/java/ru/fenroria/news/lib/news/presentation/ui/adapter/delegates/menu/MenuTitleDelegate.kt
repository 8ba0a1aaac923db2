/*
 * Renders the title entries of a mixed menu list as plain text rows in an adapter-delegates
 * RecyclerView adapter. The delegate manager calls isForViewType to find which delegate owns a
 * position, onCreateViewHolder to build a holder from the title layout, and onBindViewHolder to
 * copy the item's title into that holder.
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
import ru.fenroria.news.lib.news.domain.entities.menu.MenuTitleItem

class MenuTitleDelegate : AdapterDelegate<List<MenuItem>>() {

    override fun isForViewType(items: List<MenuItem>, position: Int): Boolean {
        // Claiming only MenuTitleItem positions is what makes both casts in onBindViewHolder
        // succeed.
        return items[position] is MenuTitleItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return TitleViewHolder(parent.inflate(R.layout.menu_title))
    }

    override fun onBindViewHolder(
        items: List<MenuItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as TitleViewHolder).bindTitle(items[position] as MenuTitleItem)
    }

    private inner class TitleViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * The view is looked up once per holder, so rebinding a recycled row only sets its text.
         */
        private val titleView: TextView = itemView.findViewById(R.id.menuTitle)

        internal fun bindTitle(titleItem: MenuTitleItem) {
            titleView.text = titleItem.title
        }
    }
}
