package ru.fenroria.news.lib.news.presentation.model.details

/**
 * Receives the new view count after each counted change.
 */
interface ViewsCounterListener {
    fun onViewsUpdated(viewsCount: Long)
}
