/*
 * Shows a document entry in the news details list. The delegate claims DocumentItem rows, inflates
 * details_item_document and passes each item to a view holder. The holder sets a type icon, an
 * underlined description and a click handler that reports onDocumentClicked to the shared
 * OnDetailsItemClickListener. It also overrides changeFontSize to rescale the description text.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.core.interfaces.FontController
import ru.fenroria.news.lib.core.ui.adapter.FontSizeChangeableVewHolder
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.core.utils.removeTags
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.details.DocumentItem
import ru.fenroria.news.lib.news.presentation.model.details.DocumentType
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnDetailsItemClickListener

internal class DocumentDelegate(
    private val listener: OnDetailsItemClickListener,
    private val fontController: FontController
) : AdapterDelegate<List<Any>>() {

    /**
     * Matching is by runtime type alone, so every DocumentItem in the list is drawn by this
     * delegate.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is DocumentItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return DocumentViewHolder(parent.inflate(R.layout.details_item_document), fontController)
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // The casts hold because RecyclerView only binds holders created by this delegate's
        // onCreateViewHolder for positions where isForViewType returned true.
        val viewHolder = holder as DocumentViewHolder
        val documentItem = items[position] as DocumentItem
        viewHolder.bind(documentItem)
    }

    private inner class DocumentViewHolder(itemView: View, fontController: FontController) :
        FontSizeChangeableVewHolder(itemView, fontController) {

        private val description: TextView = itemView.findViewById(R.id.description)
        private val typeIcon: ImageView = itemView.findViewById(R.id.typeIcon)
        /**
         * The text size from the inflated layout is captured once in pixels. It serves as the
         * fixed base for scaling, so repeated font changes do not compound.
         */
        private val textSize: Float = description.textSize

        fun bind(documentItem: DocumentItem) {
            // Font listening starts on every bind, before the views are filled for the new item.
            startListeningFontChanges()
            setTypeIcon(documentItem.type)
            setDescription(documentItem.description)
            // setOnClickListener replaces any earlier listener, so a reused holder always reports
            // the item it currently shows.
            itemView.setOnClickListener { notifyDocumentClicked(documentItem, it) }
        }

        private fun notifyDocumentClicked(documentItem: DocumentItem, view: View) {
            listener.onDocumentClicked(documentItem)
        }

        private fun setDescription(documentDescription: String) {
            if (documentDescription.isNotEmpty()) {
                // The string returned by removeTags is underlined over its full length, from 0 to
                // length, with no span flags.
                val string = SpannableString(removeTags(documentDescription))
                string.setSpan(UnderlineSpan(), 0, string.length, 0)
                description.text = string
                description.visibility = View.VISIBLE
            } else {
                // An empty description hides the view entirely (GONE), so it takes no space in the
                // row.
                description.visibility = View.GONE
            }
        }

        /**
         * The icon is chosen by DocumentType.fromString from the raw type string and loaded as a
         * drawable resource in the item's context.
         */
        private fun setTypeIcon(type: String) {
            typeIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    DocumentType.fromString(type).drawableRes
                )
            )
        }

        override fun changeFontSize(fontRatio: Float) {
            // The base size times the ratio is rounded to whole pixels. For example, a 42 px base
            // at ratio 1.2 gives 50.4, which becomes 50 px.
            val size = Math.round(textSize * fontRatio)
            description.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
        }
    }
}
