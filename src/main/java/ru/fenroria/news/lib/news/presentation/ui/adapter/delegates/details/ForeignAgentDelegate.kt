/*
 * Shows a foreign-agent notice as one row in a details list that holds mixed item types. The
 * delegate claims rows whose item is a ForeignAgentItem, inflates their layout and binds them. The
 * ViewHolder renders the item's text as HTML after passing it through hobrTags, and sends link
 * taps to the shared listener. Font-size changes rescale the paragraph from its size in the
 * layout.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details

import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import kotlin.math.roundToInt
import ru.fenroria.news.lib.core.interfaces.FontController
import ru.fenroria.news.lib.core.ui.adapter.FontSizeChangeableVewHolder
import ru.fenroria.news.lib.core.ui.widget.LinkTextView
import ru.fenroria.news.lib.core.utils.OnLinkClickListener
import ru.fenroria.news.lib.core.utils.hobrTags
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.core.utils.setTextViewHTML
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.details.ForeignAgentItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnDetailsItemClickListener

class ForeignAgentDelegate(
        private val listener: OnDetailsItemClickListener,
        private val fontController: FontController
) : AdapterDelegate<List<Any>>() {

    /**
     * The casts in onBindViewHolder depend on this check, because the adapter only routes
     * positions that pass it to this delegate.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is ForeignAgentItem


    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so every call rebinds the whole row.
        val item = items[position]
        (holder as ViewHolder).bind(item as ForeignAgentItem)
    }
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.details_item_foreign_agent, false)
        return ViewHolder(view, fontController)
    }

    inner class ViewHolder(itemView: View, fontController: FontController
    ) : FontSizeChangeableVewHolder(itemView, fontController) {

        private val paragraph: LinkTextView = itemView.findViewById(R.id.paragraph)
        /**
         * This is read once, in pixels, from the inflated layout. changeFontSize always scales
         * from this base and not from the current size, so applying ratios one after another never
         * compounds them.
         */
        private val textSize: Float = paragraph.textSize

        fun bind(foreignAgentItem: ForeignAgentItem) {
            startListeningFontChanges()
            setTextViewHTML(paragraph, hobrTags(foreignAgentItem.text), object : OnLinkClickListener {
                override fun onLinkClicked(link: String) {
                    listener.onNewsLinkClicked(link)
                }
            })
        }

        override fun changeFontSize(fontRatio: Float) {
            // The result is rounded to whole pixels. For example, a 42 px base with a ratio of
            // 1.25 gives 52.5, which roundToInt makes 53.
            val newSize = (textSize * fontRatio).roundToInt().toFloat()
            paragraph.setTextSize(COMPLEX_UNIT_PX, newSize)
        }

    }
}
