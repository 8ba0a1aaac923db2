/*
 * Binds SubtitleItem entries of a details list, setting their text as HTML with no link handling.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.details.SubtitleItem
import ru.fenroria.news.lib.core.utils.setTextViewHTML
/**
 * Renders a subtitle block of an article as HTML.
 */
class SubtitleDelegate : AdapterDelegate<List<Any>>() {

    /**
     * The cast in onBindViewHolder depends on this check.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is SubtitleItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(parent.inflate(R.layout.details_item_subtitle))

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as ViewHolder).bind(items[position] as SubtitleItem)
    }

    private inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Nullable, so a layout without this view just shows nothing.
         */
        private val subtitleView: TextView? = itemView.findViewById(R.id.subtitle)

        fun bind(item: SubtitleItem) {
            // A null link listener means links in the subtitle get no handler from here.
            subtitleView?.let { setTextViewHTML(it, item.subtitle, null) }
        }
    }
}
