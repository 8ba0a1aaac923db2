/*
 * Contract between a stories row and its listener. It delivers loaded stories or a failure, can
 * hide the view or ask for a tooltip, and remembers the nested scroll position of each adapter
 * row.
 */
package ru.fenroria.news.lib.news.presentation.common

import ru.fenroria.news.lib.news.domain.entities.StoriesContainer

interface StoriesController {

    interface StoriesListener {
        fun showTooltip()
        fun onLoadFailed()
        fun onStoriesLoaded(storiesContainer: StoriesContainer)
    }

    fun setStories(storiesContainer: StoriesContainer?)

    fun addListener(listener: StoriesListener)
    fun removeListener(listener: StoriesListener)

    fun getFirstVisiblePositionFor(adapterPosition: Int): Int
    fun saveFirstVisiblePosition(adapterPosition: Int, firstVisibleItemPosition: Int)
    fun hideView()
    fun showTopptip()
}
