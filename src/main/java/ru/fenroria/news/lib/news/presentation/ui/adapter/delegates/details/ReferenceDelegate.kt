/*
 * Binds ReferenceItem entries, rendering the text as HTML and passing each link tap in it to the
 * listener as a news link.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.details.ReferenceItem
import ru.fenroria.news.lib.core.utils.OnLinkClickListener
import ru.fenroria.news.lib.core.utils.setTextViewHTML
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnDetailsItemClickListener
/**
 * Renders a reference block as HTML; its links open through the listener like other news links.
 */
class ReferenceDelegate(private val listener: OnDetailsItemClickListener) : AdapterDelegate<List<Any>>() {

    /**
     * The cast in onBindViewHolder depends on this check.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is ReferenceItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(parent.inflate(R.layout.details_item_reference))

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as ViewHolder).bind(items[position] as ReferenceItem)
    }

    private inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Nullable, so a layout without this view shows nothing and registers no link handler.
         */
        private val referenceView: TextView? = itemView.findViewById(R.id.reference)

        fun bind(item: ReferenceItem) {
            // A new link listener is made on each bind, so a recycled row always reports the links
            // of the item bound last.
            referenceView?.let { setTextViewHTML(it, item.text, object : OnLinkClickListener {
                override fun onLinkClicked(link: String) {
                    listener.onNewsLinkClicked(link)
                }
            }) }
        }
    }
}
