/*
 * Contract for keeping a list of theme items and telling a registered listener whether the feed
 * loaded or failed.
 */
package ru.fenroria.news.lib.news.presentation.common

import ru.fenroria.news.lib.news.domain.entities.menu.ThemeItem

interface FeedController {

    interface FeedListener {
        fun onLoadFailed()
        fun onFeedLoaded(feed: List<ThemeItem>)
    }

    fun setFeed(feed: List<ThemeItem>?)

    fun addListener(listener: FeedListener)
    fun removeListener(listener: FeedListener)
}
