package ru.fenroria.news.lib.news.presentation.model.details

/**
 * Holds a view count that changes through setDelta and is reported to one listener.
 */
interface ViewsCounter {
    var viewsCount: Long
    fun setDelta(delta: Long)
    fun setListener(listener: ViewsCounterListener)
    fun removeListener(listener: ViewsCounterListener)
}
