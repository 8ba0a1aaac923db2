/*
 * Renders InsetItem entries of the details list as HTML in a single TextView. No link listener is
 * passed, so links get no app callback.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.core.utils.setTextViewHTML
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.details.InsetItem

class InsetDelegate : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return InsetViewHolder(parent.inflate(R.layout.details_item_inset))
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is InsetItem
    }

    /**
     * The casts rely on this delegate being chosen only where isForViewType found an InsetItem.
     */
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as InsetViewHolder).bind(items[position] as InsetItem)
    }

    private inner class InsetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Nullable because findViewById returns null when the inflated layout has no view with
         * this id. In that case bind does nothing.
         */
        private val textView: TextView? = itemView.findViewById(R.id.inset)

        fun bind(insetItem: InsetItem) {
            textView?.let { setTextViewHTML(it, insetItem.text, null) }
        }
    }

}
