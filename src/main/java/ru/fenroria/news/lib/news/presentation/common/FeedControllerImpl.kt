/*
 * Keeps the last feed that loaded and one listener, and replays that cached feed to any listener
 * added later. A null feed only reports failure.
 */
package ru.fenroria.news.lib.news.presentation.common

import ru.fenroria.news.lib.news.domain.entities.menu.ThemeItem

class FeedControllerImpl : FeedController {

    private var feedList: List<ThemeItem>? = null
    /**
     * Only one listener is held, so adding a second replaces the first.
     */
    private var listener: FeedController.FeedListener? = null


    override fun addListener(listener: FeedController.FeedListener) {
        this.listener = listener
        feedList?.let { listener.onFeedLoaded(it) }
    }

    override fun removeListener(listener: FeedController.FeedListener) {
        if (this.listener == listener) {
            this.listener = null

        }
    }

    override fun setFeed(feed: List<ThemeItem>?) {
        // On null the earlier cached list stays, so a listener added after a failure still gets
        // the old feed.
        if(feed != null) {
            this.feedList = feed
            listener?.onFeedLoaded(feed)
        } else {
            listener?.onLoadFailed()
        }
    }

}
