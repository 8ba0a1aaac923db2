/*
 * Binds QuoteItem entries of a details list to a text view and an author view.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.details.QuoteItem
import ru.fenroria.news.lib.core.utils.setTextViewHTML
import ru.fenroria.news.lib.core.utils.visible
/**
 * Renders a quote block: its text as HTML and, when given, its author below.
 */
class QuoteDelegate : AdapterDelegate<List<Any>>() {

    /**
     * The cast in onBindViewHolder depends on this check.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is QuoteItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(parent.inflate(R.layout.details_item_quote))

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as ViewHolder).bind(items[position] as QuoteItem)
    }

    private inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both views are nullable, so a layout missing one of them skips that part.
         */
        private val textView: TextView? = itemView.findViewById(R.id.text)
        private val authorView: TextView? = itemView.findViewById(R.id.author)

        fun bind(item: QuoteItem) {
            // With a null link listener, links in the quote get no handling from this delegate.
            textView?.let { setTextViewHTML(it, item.text, null) }
            // The author text is set even when it is empty, and then the next line hides the view.
            authorView?.text = item.author
            authorView?.visible(item.author.isNotEmpty())
        }
    }
}
