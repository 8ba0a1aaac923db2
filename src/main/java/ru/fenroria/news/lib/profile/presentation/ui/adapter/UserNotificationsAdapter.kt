/*
 * NotificationDelegate is the only registered delegate, so only UserNotification items have a
 * delegate to render them; the fragment's link listener is passed through to it. setItems clears
 * the old items, reports their removal, and then inserts the new model starting at position 0.
 */
package ru.fenroria.news.lib.profile.presentation.ui.adapter

import ru.fenroria.news.lib.core.ui.adapter.AbstractDelegatesAdapter
import ru.fenroria.news.lib.profile.presentation.ui.fragment.NotificationsFragment

/**
 * Implementation of delegate adapter for user notifications.
 */
open class UserNotificationsAdapter(private val onLinkClickListener: NotificationsFragment.OnNotificationClickListener) :
        AbstractDelegatesAdapter<Any, List<Any>>() {

    init {
        delegatesManager.apply {
            addDelegate(NotificationDelegate(onLinkClickListener))
        }
    }

    override fun setItems(model: List<Any>) {
        val size: Int = items.size
        items.clear()
        notifyItemRangeRemoved(0, size)
        items.addAll(model)
        notifyItemRangeInserted(0, model.size)
    }
}
