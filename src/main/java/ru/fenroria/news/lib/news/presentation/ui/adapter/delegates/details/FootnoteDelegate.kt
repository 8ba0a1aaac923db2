/*
 * Renders an article footnote as HTML inside a single TextView, which is the root view of the item
 * layout. The delegate claims FootnoteItem positions, and its holder strips paragraph tags, passes
 * the text to setTextViewHTML and forwards link taps to the listener's onNewsLinkClicked. The text
 * size follows the FontController and is scaled from the size the view had when inflated.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import kotlin.math.roundToInt

import ru.fenroria.news.lib.core.interfaces.FontController
import ru.fenroria.news.lib.core.ui.adapter.FontSizeChangeableVewHolder
import ru.fenroria.news.lib.core.utils.OnLinkClickListener
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.core.utils.setTextViewHTML
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.details.FootnoteItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnDetailsItemClickListener

class FootnoteDelegate(
    private val listener: OnDetailsItemClickListener,
    private val fontController: FontController
) :
    AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        DetailsFootnoteViewHolder(parent.inflate(R.layout.details_item_footnote), fontController)

    /**
     * Matches by runtime type, so every FootnoteItem in the list lands here.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is FootnoteItem

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as DetailsFootnoteViewHolder).bind(items[position] as FootnoteItem)
    }

    inner class DetailsFootnoteViewHolder(itemView: View, fontController: FontController) :
        FontSizeChangeableVewHolder(itemView, fontController) {

        /**
         * Relies on the footnote layout having a TextView as its root, since the cast throws
         * otherwise. The size is saved once so that scaling does not compound.
         */
        private val defaultSize = (itemView as TextView).textSize

        fun bind(footnoteItem: FootnoteItem) {
            startListeningFontChanges()
            // Only the literal "<p>" and "</p>" tags are removed, so "<p>See source</p>" becomes
            // "See source"; paragraph tags with attributes are left in place.
            val text = footnoteItem.text.replace("<p>", "").replace("</p>", "")
            setTextViewHTML((itemView as TextView),
                text,
                object : OnLinkClickListener {
                    override fun onLinkClicked(link: String) {
                        listener.onNewsLinkClicked(link)
                    }
                }
            )

        }

        /**
         * A 36 px default at ratio 1.5 becomes 54 px; the value is rounded to a whole pixel before
         * it is applied.
         */
        override fun changeFontSize(fontRatio: Float) {
            val size = (defaultSize * fontRatio).roundToInt()
            (itemView as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
        }
    }
}
