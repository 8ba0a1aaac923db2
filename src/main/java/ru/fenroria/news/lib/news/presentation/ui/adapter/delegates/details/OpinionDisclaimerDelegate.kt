/*
 * Renders an opinion disclaimer item as a single TextView in a delegate-based RecyclerView adapter
 * and scales its text with the shared font controller. The delegate claims items by class and
 * builds the holder. Binding starts the holder's font-change listening and then sets the text.
 * Font changes resize the text from the size captured when the holder was built.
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
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.details.OpinionDisclaimerItem

/**
 * Matches only OpinionDisclaimerItem entries, so the unchecked casts in onBindViewHolder depend on
 * isForViewType having selected this delegate. Payloads are ignored, so every bind fully resets
 * the text.
 */
class OpinionDisclaimerDelegate(
    private val fontController: FontController
) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is OpinionDisclaimerItem
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as OpinionDisclaimerViewHolder).bind(items[position] as OpinionDisclaimerItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return OpinionDisclaimerViewHolder(parent.inflate(R.layout.details_item_opinion_disclaimer), fontController)
    }

    inner class OpinionDisclaimerViewHolder(
        itemView: View,
        fontController: FontController
    ) : FontSizeChangeableVewHolder(itemView, fontController) {

        /**
         * The layout root must itself be a TextView; any other root fails this cast when the
         * holder is constructed. The size is read in pixels before any scaling, so it stays the
         * baseline.
         */
        private val defaultSize = (itemView as TextView).textSize

        fun bind(disclaimerItem: OpinionDisclaimerItem) {
            startListeningFontChanges()
            (itemView as TextView).text = disclaimerItem.text
        }

        /**
         * Scaling always starts from the captured default, so repeated ratios don't compound; for
         * example, 42px at ratio 1.1 gives 46.2, which rounds to 46px.
         */
        override fun changeFontSize(fontRatio: Float) {
            val size = (defaultSize * fontRatio).roundToInt()
            (itemView as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
        }

    }
}
