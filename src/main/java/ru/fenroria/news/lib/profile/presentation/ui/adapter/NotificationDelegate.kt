/*
 * Renders UserNotification items in a delegate-based RecyclerView adapter. isForViewType claims
 * positions holding a UserNotification, onCreateViewHolder inflates the notification row, and
 * onBindViewHolder hands the item to the holder. Binding fills the date, header, text and link
 * label, tints unread rows, and routes link taps to the fragment's click listener.
 */
package ru.fenroria.news.lib.profile.presentation.ui.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.core.utils.formatDate
import ru.fenroria.news.lib.core.utils.detailsDateFormat
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.core.utils.visible
import ru.fenroria.news.lib.profile.R
import ru.fenroria.news.lib.profile.domain.entity.UserNotification
import ru.fenroria.news.lib.profile.presentation.ui.fragment.NotificationsFragment

class NotificationDelegate(
    private val onLinkClickListener: NotificationsFragment.OnNotificationClickListener
) : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(parent.inflate(R.layout.view_user_notification))
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is UserNotification
    }

    /**
     * Both casts rely on isForViewType having matched this position to a UserNotification; any
     * other item type here would throw ClassCastException.
     */
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as ViewHolder).bind(items[position] as UserNotification)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val date: TextView = itemView.findViewById(R.id.date)
        val title: TextView = itemView.findViewById(R.id.notificationTitle)
        val text: TextView = itemView.findViewById(R.id.notificationText)
        val linkText: TextView = itemView.findViewById(R.id.linkText)
        val notificationFrame: ConstraintLayout = itemView.findViewById(R.id.notificationFrame)
        /**
         * The unread color is resolved once per holder, so rebinding a reused holder does not look
         * it up again.
         */
        private val colorBlue = ContextCompat.getColor(itemView.context, R.color.notification_unread_color)

        fun bind(userNotification: UserNotification) {
            date.text = formatDate(userNotification.date, detailsDateFormat, true)
            title.text = userNotification.header
            text.text = userNotification.text
            linkText.text = userNotification.linkText
            // Both branches set the background because holders are reused; otherwise a row bound
            // earlier to an unread notification would keep its tint when showing a read one.
            if (!userNotification.isRead)
                notificationFrame.setBackgroundColor(colorBlue)
            else
                notificationFrame.setBackgroundColor(Color.TRANSPARENT)

            // A click listener is attached only when there is a link, and it captures this
            // notification's link; each later bind with a link replaces it.
            if (userNotification.link.isNotEmpty()) {
                linkText.text = userNotification.linkText
                linkText.visible(true)
                linkText.setOnClickListener { onLinkClickListener.onLinkClicked(userNotification.link) }
            } else {
                linkText.visible(false)
            }

        }
    }
}
