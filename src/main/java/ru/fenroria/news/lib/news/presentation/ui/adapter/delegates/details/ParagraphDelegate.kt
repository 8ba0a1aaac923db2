/*
 * Renders a paragraph item as HTML in a LinkTextView and sends link taps and the send-mistake
 * action to the details listener. The delegate selects ParagraphItem entries and inflates the
 * paragraph layout. Each bind starts font-change listening, renders the text after passing it
 * through hobrTags, and attaches the send-mistake action. Font-size changes scale the paragraph
 * from the text size read when the holder was created.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import kotlin.math.roundToInt
import ru.fenroria.news.lib.core.interfaces.FontController
import ru.fenroria.news.lib.core.ui.adapter.FontSizeChangeableVewHolder
import ru.fenroria.news.lib.core.ui.widget.LinkTextView
import ru.fenroria.news.lib.core.utils.OnLinkClickListener
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.core.utils.hobrTags
import ru.fenroria.news.lib.core.utils.setTextViewHTML
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.details.ParagraphItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnDetailsItemClickListener
import ru.fenroria.news.lib.news.presentation.utils.addSendMistakeAction

/**
 * The listener receives both link clicks from the rendered HTML and the send-mistake action, so
 * one object serves every paragraph holder.
 */
class ParagraphDelegate(
    val listener: OnDetailsItemClickListener,
    private val fontController: FontController
) :
    AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is ParagraphItem
    }

    /**
     * The cast assumes this holder came from this delegate's onCreateViewHolder; payloads are not
     * used, so partial updates still rebind the whole paragraph.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as ViewHolder).bind(items[position] as ParagraphItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            parent.inflate(R.layout.details_item_paragraph),
            fontController
        )
    }

    inner class ViewHolder(
        itemView: View,
        fontController: FontController
    ) : FontSizeChangeableVewHolder(itemView, fontController) {

        /**
         * The layout must contain a LinkTextView with id paragraph, because the size read on the
         * next line would fail on a null view.
         */
        private val paragraphView = itemView.findViewById<LinkTextView>(R.id.paragraph)
        /**
         * Captured once per holder as the unscaled pixel size, so reusing a holder for another
         * paragraph keeps the same baseline.
         */
        private val defaultTextSize = paragraphView.textSize

        fun bind(paragraphItem: ParagraphItem) {

            startListeningFontChanges()
            // The raw item text is first passed through hobrTags and then rendered as HTML; each
            // link tap inside it is forwarded as a news link.
            setTextViewHTML(paragraphView,
                hobrTags(paragraphItem.text),
                object : OnLinkClickListener {
                    override fun onLinkClicked(link: String) {
                        listener.onNewsLinkClicked(link)
                    }
                })

            // This runs on every bind, so a recycled holder's action is attached again for the new
            // text.
            paragraphView.addSendMistakeAction(listener)
        }

        override fun changeFontSize(fontRatio: Float) {
            // For example, a 40px baseline at ratio 1.3 gives 52.0, which becomes 52px; the result
            // is rounded to whole pixels before it is applied.
            val newFontSize = (defaultTextSize * fontRatio).roundToInt()
            paragraphView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newFontSize.toFloat())
        }
    }
}
