/*
 * Supplies a header row for BroadcastHeader items with a status label and a two-button order
 * toggle. bind sets the label's visibility and picks which toggle button looks active. The two
 * show methods hand control back and forth: each styles one button as active and gives only the
 * other button a click handler. That handler reports the switch to OnDetailsItemClickListener and
 * then restyles the row itself.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.core.utils.visible
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.details.BroadcastHeader
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnDetailsItemClickListener

class BroadcastHeaderDelegate(private val listener: OnDetailsItemClickListener) :
    AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return BroadcastHeaderViewHolder(parent.inflate(R.layout.details_broadcast_header))
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is BroadcastHeader
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as BroadcastHeaderViewHolder).bind(items[position] as BroadcastHeader)
    }

    private inner class BroadcastHeaderViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val statusView: TextView = itemView.findViewById(R.id.status)
        private val leftToggle: Button = itemView.findViewById(R.id.toggleLeft)
        private val rightToggle: Button = itemView.findViewById(R.id.toggleRight)

        fun bind(broadcastHeader: BroadcastHeader) {
            // Whether the status label shows follows isStarted, and visible() does the switching.
            statusView.visible(broadcastHeader.isStarted)
            // When newPostsFirst is true the right button is active; otherwise the left one is.
            if (broadcastHeader.newPostsFirst) showRightActive() else showLeftActive()
        }

        fun showLeftActive() {
            leftToggle.background =
                ContextCompat.getDrawable(itemView.context, R.drawable.bg_toggle_active_left)
            // The active button's handler is cleared, so tapping the current order does nothing
            // and fires no duplicate event.
            leftToggle.setOnClickListener(null)
            leftToggle.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
            rightToggle.background =
                ContextCompat.getDrawable(itemView.context, android.R.color.transparent)
            rightToggle.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_color))
            rightToggle.setOnClickListener {
                // The listener is told first, then the row swaps styles at once instead of waiting
                // for a rebind.
                listener.onOrderSwitchClicked()
                showRightActive()
            }
        }

        fun showRightActive() {
            rightToggle.background =
                ContextCompat.getDrawable(itemView.context, R.drawable.bg_toggle_active_right)
            // This mirrors showLeftActive, with the right button active and the left one carrying
            // the click handler.
            rightToggle.setOnClickListener(null)
            rightToggle.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
            leftToggle.background =
                ContextCompat.getDrawable(itemView.context, android.R.color.transparent)
            leftToggle.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_color))
            leftToggle.setOnClickListener {
                listener.onOrderSwitchClicked()
                showLeftActive()
            }
        }

    }
}
