/*
 * Renders a LeadItem from the details list as one HTML-formatted TextView whose text size follows
 * the FontController ratio. The adapter first asks isForViewType, then onCreateViewHolder inflates
 * details_item_lead, and onBindViewHolder casts holder and item and calls bind. Links tapped
 * inside the lead text are passed to listener.onNewsLinkClicked.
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
import ru.fenroria.news.lib.news.domain.entities.details.LeadItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnDetailsItemClickListener
import ru.fenroria.news.lib.news.presentation.utils.addSendMistakeAction

class LeadDelegate(
    val listener: OnDetailsItemClickListener,
    private val fontController: FontController
) :
    AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is LeadItem

    /**
     * The casts depend on isForViewType having matched this position, so the holder here always
     * comes from this delegate's onCreateViewHolder; payloads are ignored and each bind sets the
     * whole text again.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as ViewHolder).bind(
            items[position] as LeadItem
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(parent.inflate(R.layout.details_item_lead), fontController)

    private inner class ViewHolder(itemView: View, fontController: FontController) :
        FontSizeChangeableVewHolder(itemView, fontController) {

        private val leadView: TextView = itemView.findViewById(R.id.lead)
        // Read once when the holder is built, so changeFontSize always scales from the layout's
        // base size and repeated ratio changes do not compound.
        private val defaultTextSize = leadView.textSize

        fun bind(paragraphItem: LeadItem) {
            startListeningFontChanges()
                // The anonymous listener forwards each tapped link to the delegate's listener as a
                // news link.
                setTextViewHTML(leadView, paragraphItem.text, object : OnLinkClickListener {
                    override fun onLinkClicked(link: String) {
                        listener.onNewsLinkClicked(link)
                    }
                })
                leadView.addSendMistakeAction(listener)
        }

        override fun changeFontSize(fontRatio: Float) {
            // Example: a base size of 42 px at ratio 1.25 gives 52.5, which roundToInt turns into
            // 53 px; pixels are used because textSize reports pixels.
            val textSize = (fontRatio * defaultTextSize).roundToInt()
            leadView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        }
    }
}
