package ru.fenroria.news.lib.news.presentation.model.details

/**
 * Keeps a view count and at most one listener; setDelta raises the count only while a listener is
 * set, then reports the new value to it.
 */
class ViewsCounterImpl: ViewsCounter {
    private var listener: ViewsCounterListener? = null

    override var viewsCount: Long = 0L

    override fun setDelta(delta: Long) {
        if (listener != null) {
            viewsCount++
            listener!!.onViewsUpdated(viewsCount)
        }
    }

    override fun setListener(listener: ViewsCounterListener) {
        this.listener = listener
    }

    override fun removeListener(listener: ViewsCounterListener) {
        // Clears only when the same listener is passed, so an older listener cannot unregister a
        // newer one.
        if (this.listener == listener) {
            this.listener = null
        }
    }

}
