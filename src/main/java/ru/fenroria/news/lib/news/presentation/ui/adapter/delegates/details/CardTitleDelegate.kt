/*
 * Renders list positions holding a CardTitle as a card header showing the card's number and its
 * HTML heading. The delegate inflates item_card_title into a CardViewHolder and gives it the
 * shared FontController. At bind, the holder calls startListeningFontChanges, sets the close
 * icon's visibility and the texts, and attaches the send-mistake action to the number view. The
 * holder reads both text sizes when it is built. Every changeFontSize call scales from those
 * stored sizes.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import kotlin.math.roundToInt

import ru.fenroria.news.lib.core.interfaces.FontController
import ru.fenroria.news.lib.core.ui.adapter.FontSizeChangeableVewHolder
import ru.fenroria.news.lib.core.ui.widget.LinkTextView
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.core.utils.setTextViewHTML
import ru.fenroria.news.lib.core.utils.visible
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.details.CardTitle
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnDetailsItemClickListener
import ru.fenroria.news.lib.news.presentation.utils.addSendMistakeAction

class CardTitleDelegate(

    private val listener: OnDetailsItemClickListener,
    private val fontController: FontController

) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is CardTitle
    }

    public override fun onCreateViewHolder(parent: ViewGroup): CardViewHolder {
        return CardViewHolder(parent.inflate(R.layout.item_card_title), fontController)
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as CardViewHolder)
            .bind(items[position] as CardTitle, listener)
    }

    class CardViewHolder(itemView: View, fontController: FontController) :
        FontSizeChangeableVewHolder(itemView, fontController) {
        val tvIdCard: LinkTextView? = itemView.findViewById(R.id.tvIdCard)
        val tvHeaderCard: LinkTextView? = itemView.findViewById(R.id.tvHeaderCard)
        val cardCloseImageView: ImageView? = itemView.findViewById(R.id.imageView2)

        /**
         * Stored once from the inflated layout, so each ratio applies to the layout size and not
         * to an already scaled one. The !! makes construction throw if the layout lacks tvIdCard.
         */
        private val defaultCardSize =
            tvIdCard!!.textSize
        private val defaultHeaderCardSize =
            tvHeaderCard!!.textSize

        fun bind(card: CardTitle, listener: OnDetailsItemClickListener) {
            startListeningFontChanges()
            // Both branches are needed because holders are recycled: a card other than id 1 must
            // show the icon again after an id-1 card hid it.
            if (card.id == 1) cardCloseImageView?.visible(false)
            else cardCloseImageView?.visible(true)
            tvIdCard?.text = card.id.toString()
            tvHeaderCard?.let { setTextViewHTML(it, card.header, null) }
            tvIdCard?.addSendMistakeAction(listener)
        }

        override fun changeFontSize(fontRatio: Float) {
            // Example: a default of 42 px with ratio 1.25 gives 52.5, which roundToInt turns into
            // 53.
            var newSize =
                (defaultCardSize * fontRatio).roundToInt()
            // textSize is in pixels, so the new size is set as COMPLEX_UNIT_PX. Setting it in sp
            // would scale it again by density.
            tvIdCard!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize.toFloat())
            newSize = (defaultHeaderCardSize * fontRatio).roundToInt()
            tvHeaderCard!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize.toFloat())
        }
    }
}
