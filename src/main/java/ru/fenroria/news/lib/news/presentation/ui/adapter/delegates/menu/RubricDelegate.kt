/*
 * Shows the rubric entries of the menu list as rows that can be tapped, passing taps to an
 * optional listener. It claims positions that hold a RubricItem and inflates the rubric layout for
 * new holders. Each bind writes the rubric's title and attaches a click handler that carries that
 * item.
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
import ru.fenroria.news.lib.news.domain.entities.menu.RubricItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnMenuClickListener

/**
 * When this is null, rows get no click handler and tapping them does nothing.
 */
class RubricDelegate(
    private val onMenuClickListener: OnMenuClickListener?
) : AdapterDelegate<List<MenuItem>>() {

    override fun isForViewType(items: List<MenuItem>, position: Int): Boolean {
        return items[position] is RubricItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return RubricViewHolder(parent.inflate(R.layout.menu_rubric))
    }

    override fun onBindViewHolder(
        items: List<MenuItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as RubricViewHolder).bindRubric(items[position] as RubricItem)
    }

    /**
     * The holder is inner so it can reach the delegate's listener.
     */
    private inner class RubricViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val nameView: TextView = itemView.findViewById(R.id.rubricName)

        internal fun bindRubric(rubricItem: RubricItem) {
            nameView.text = rubricItem.title
            if (onMenuClickListener != null) {
                // A new handler is made on every bind so that it captures the item now shown;
                // holders are recycled, and an older handler would report the row's previous
                // rubric.
                itemView.setOnClickListener(View.OnClickListener { view ->
                    onMenuClickListener.onRubricClicked(rubricItem)
                })
            }
        }
    }
}
