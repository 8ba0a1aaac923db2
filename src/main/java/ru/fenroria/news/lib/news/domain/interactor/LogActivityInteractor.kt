/*
 * Logs analytics view events as feed items scroll into a RecyclerView. It tracks them in a
 * caller-owned list of pairs, each holding an item and a seen flag. Each call first clears the
 * flag of every item outside the visible range, so an item that scrolls away and back is logged
 * again. It then marks and logs the unseen visible items. Logging waits until ad loading is over
 * and no stories container has a zero-height view. List indices are used as adapter positions, so
 * the list must stay aligned with the adapter.
 */
package ru.fenroria.news.lib.news.domain.interactor

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.fenroria.news.lib.core.analytics.event.InteractionEvent
import ru.fenroria.news.lib.core.analytics.logCustomEvent
import ru.fenroria.news.lib.core.analytics.params.Action
import ru.fenroria.news.lib.core.analytics.params.Block
import ru.fenroria.news.lib.news.domain.entities.StoriesContainer
import ru.fenroria.news.lib.news.domain.entities.list.ArticleItem
import ru.fenroria.news.lib.news.domain.entities.list.NewsItem
import ru.fenroria.news.lib.news.domain.entities.list.PlainNewsItem
import ru.fenroria.news.lib.news.domain.entities.section.FeedSectionItem
import ru.fenroria.news.lib.news.presentation.model.digest.LayoutNewsItem

class LogActivityInteractor {
    companion object {
        const val TAG = "LogActivityInteractor"
    }

    private fun markAsUnseenBeforeFirstVisiblePosition(
        list: MutableList<Pair<Any, Boolean>>,
        firstVisiblePosition: Int
    ) {
        // With a first visible position of 3, indices 0, 1 and 2 are cleared; the
        // RecyclerView.NO_POSITION value of -1 clears nothing.
        for (i in 0 until firstVisiblePosition) {
            list[i] = list[i].copy(second = false)
        }
    }

    private fun markAsUnseenAfterLastVisiblePosition(
        list: MutableList<Pair<Any, Boolean>>,
        lastVisiblePosition: Int
    ) {
        // Starts one past the last visible index; a last position of -1, meaning nothing is
        // visible, starts at 0 and clears every flag.
        for (i in (lastVisiblePosition + 1) until list.size) {
            list[i] = list[i].copy(second = false)
        }
    }

    /**
     * True both for items never seen and for items reset after leaving the screen.
     */
    private fun firstAppear(item: Pair<Any, Boolean>) =
        !item.second

    private fun markAsSeen(list: MutableList<Pair<Any, Boolean>>, index: Int) {
        list[index] = list[index].copy(second = true)
    }

    private fun logEvents(listItem: Pair<Any, Boolean>) {
        // The cast throws for other item types, so the only caller checks for LayoutNewsItem
        // first; item types not matched below log nothing.
        val item: NewsItem = (listItem.first as LayoutNewsItem).item
        when (item) {
            is PlainNewsItem -> {
                logCustomEvent(
                    InteractionEvent(
                        blockName = "NewsLine" + item.itemNumberOfPlainNewsItem,
                        action = Action.View
                    )
                )
            }

            is ArticleItem -> logCustomEvent(
                InteractionEvent(
                    blockName = "Showcase" + item.itemNumberOfArticleItem,
                    action = Action.View
                )
            )

            is FeedSectionItem -> logCustomEvent(
                InteractionEvent(
                    block = Block.Themes,
                    action = Action.View
                )
            )

            is StoriesContainer -> logCustomEvent(
                InteractionEvent(
                    block = Block.StoriesBlock,
                    action = Action.View
                )
            )
        }
    }

    private fun isStoriesContainerVisible(
        list: List<Pair<Any, Boolean>>,
        recyclerView: RecyclerView
    ): Boolean {
        var isStoriesContainerVisible = true
        // A container whose bound view has zero height makes the result false; one with no bound
        // view holder gives a null height and does not count, and a list with no container returns
        // true.
        for (i in 0 until list.size) {
            if (list[i].first is LayoutNewsItem && (list[i].first as LayoutNewsItem).item is StoriesContainer) {
                if (recyclerView.findViewHolderForAdapterPosition(i)?.itemView?.height == 0) {
                    isStoriesContainerVisible = false
                }
            }
        }
        return isStoriesContainerVisible
    }


    fun logViewDigestActivity(
        recyclerView: RecyclerView,
        isAdLoadIsOver: Boolean,
        list: MutableList<Pair<Any, Boolean>>
    ) {
        // Any exception, including the cast below failing for a non-linear layout manager, ends
        // the call silently; flags changed before it stay changed.
        try {
            val layoutManager: LinearLayoutManager =
                recyclerView.layoutManager as LinearLayoutManager
            // A var because it also serves as the loop index below.
            var firstItemPosition: Int = layoutManager.findFirstVisibleItemPosition()
            val lastItemPosition: Int = layoutManager.findLastVisibleItemPosition()
            markAsUnseenBeforeFirstVisiblePosition(list, firstItemPosition)
            markAsUnseenAfterLastVisiblePosition(list, lastItemPosition)
            // When either gate fails, no flag is set, so the same visible items stay eligible on a
            // later call.
            if (isStoriesContainerVisible(list, recyclerView) && isAdLoadIsOver) {
                // The range is inclusive: first 2 and last 4 check indices 2, 3 and 4.
                while (firstItemPosition <= lastItemPosition) {
                    if (firstAppear(list[firstItemPosition])) {
                        // Marked seen whatever the item type, so entries that are not
                        // LayoutNewsItem are also skipped on later calls until they leave the
                        // screen.
                        markAsSeen(list, firstItemPosition)
                        if (list[firstItemPosition].first is LayoutNewsItem) {
                            logEvents(list[firstItemPosition])
                        }
                    }
                    firstItemPosition++
                }
            }
        } catch (ex: Exception) {
            ex.toString()
        }
    }

}
