/*
 * Collects posts that arrive after the details screen was built, counts them on a label and, on
 * request, merges them into the shown post list. Incoming posts are filtered against postPool, the
 * ids already known, and are queued in unmergedList until onNewPostMerge rebuilds the details
 * through DetailsFactory with the new posts on top and scrolls to them. onOrderChanged flips order
 * and rebuilds the same data, and refresh restarts listening from the current time. postPool and
 * unmergedList are shared by these methods and persist across emissions.
 */
package ru.fenroria.news.lib.news.presentation.model.details

import io.reactivex.disposables.Disposable
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.news.domain.entities.NewsDetails
import ru.fenroria.news.lib.news.domain.entities.containers.HandledNewsDetailsContainer
import ru.fenroria.news.lib.news.domain.entities.containers.NewsDetailsContainer
import ru.fenroria.news.lib.news.domain.entities.details.Order
import ru.fenroria.news.lib.news.domain.entities.details.PostDate
import ru.fenroria.news.lib.news.domain.entities.details.PostItem
import ru.fenroria.news.lib.news.domain.entities.logic.DetailsFactory
import ru.fenroria.news.lib.news.domain.entities.logic.ads.AdsHandler
import ru.fenroria.news.lib.news.domain.interactor.GetNewsUpdatesInteractor

class NewsUpdatesLoader(
    private val getNewsUpdatesInteractor: GetNewsUpdatesInteractor,
    private val detailsFactory: DetailsFactory,
    private val viewController: ViewController,
    private val preferencesFacade: PreferencesFacade
) {

    /**
     * New posts received but not yet merged, in arrival order; emptied by merge, refresh and
     * restart.
     */
    private val unmergedList: ArrayList<PostItem> = arrayListOf()
    /**
     * Ids already shown or queued; a post whose id is here is never queued again.
     */
    private val postPool: HashSet<Long> = hashSetOf()
    var order: Order = Order.DEFAULT
    /**
     * Read only by refresh; startListeningForUpdates takes its ids as parameters and does not
     * write these properties.
     */
    var recordId = 0L
    var regionId = 0
    var disposable: Disposable? = null

    fun cancel() {
        disposable?.dispose()
    }

    fun startListeningForUpdates(
        recordId: Long,
        regionId: Int,
        updateTime: Long,
        initPostsIds: Set<Long>,
    ) {

        // Drops the previous subscription before the pool is reset, so an old stream cannot add
        // posts to the new pool.
        disposable?.dispose()

        unmergedList.clear()
        postPool.clear()
        postPool.addAll(initPostsIds)


         // Queues each unseen post and records its id. Example: pool {1, 2} and an emission of
         // posts 3, 2, 4 queue 3 and 4 and show a count of 2; the count adds up across emissions
         // until a merge. Failures go to NoOpErrorHandler, so nothing is shown for them.
         disposable = getNewsUpdatesInteractor.execute(recordId, regionId, updateTime).subscribe({
             it.posts.forEach {
                 if (postPool.contains(it.id)) return@forEach

                 unmergedList.add(it)
                 postPool.add(it.id)
             }

             if (unmergedList.isNotEmpty()) {
                 viewController.showUpdatesLabel(unmergedList.size)
             }
         },NoOpErrorHandler)

    }

    /**
     * Rebuilds from data.newsDetails only, so queued posts stay unmerged and the count label is
     * left as it is.
     */
    fun onOrderChanged(data: HandledNewsDetailsContainer, adsHandler: AdsHandler<Any>) {
        order = if (order == Order.DEFAULT) Order.REVERSED else Order.DEFAULT

        val handledNews = detailsFactory.handleDetailsContainer(
            NewsDetailsContainer(data.newsDetails),
            order,
            adsHandler,
            preferencesFacade
        )

        viewController.showUpdatedDetails(handledNews)
    }

    fun onNewPostMerge(data: HandledNewsDetailsContainer, adsHandler: AdsHandler<Any>) {


        // Queued posts come first, last-received on top, then the posts already shown. Example:
        // queue [3, 4] and shown [2, 1] give 4, 3, 2, 1.
        val newPosts = arrayListOf<PostItem>().apply {


            addAll(unmergedList)
            
            reverse()
            
            addAll(data.newsDetails.posts)
        }

        val newsDetails = data.newsDetails
        // distinctBy keeps the first occurrence, so when a queued post shares an id with a shown
        // one, the queued copy is kept.
        val newDetails: NewsDetails = NewsDetails (
            newsDetails.id,
            newsDetails.authors,
            newsDetails.commentsCount,
            newsDetails.commercialLabel,
            newsDetails.customUrl,
            newsDetails.formats,
            newsDetails.title,
            newsDetails.headerKeywords,
            newsDetails.isCommentsAllowed,
            newsDetails.isCommercial,
            newsDetails.hasMainPhotoCommercialLabel,
            newsDetails.isCriminal,
            newsDetails.isMatureContent,
            newsDetails.isValidated,
            newsDetails.links,
            newsDetails.mainPhoto,
            newPosts.asSequence().distinctBy(PostIdExtractor ).toList(), //list after adding & merging new posts
            newsDetails.publishAt,
            newsDetails.rubrics,
            newsDetails.weltelorCommentsUuid,
            newsDetails.socialShare,
            newsDetails.subheader,
            newsDetails.sourceAndAuthors,
            newsDetails.tags,
            newsDetails.detailsList,
            newsDetails.themes,
            newsDetails.trend,
            newsDetails.type,
            newsDetails.testResults,
            newsDetails.totalTestCount,
            newsDetails.updatesStatus,
            newsDetails.customUrl,
            newsDetails.urlComments,
            newsDetails.viewsCount,
            newsDetails.updateTimeStamp,
            newsDetails.isFavorite,
            newsDetails.lastVisitedTimeStamp,
            newsDetails.appearance
        )

        val handledNews = detailsFactory.handleDetailsContainer(
            NewsDetailsContainer(newDetails),
            order,
            adsHandler,
            preferencesFacade
        )

        // Must run before the queue is cleared; it looks up the date block of the first-received
        // queued post, which sits last among the new posts in the merged list.
        var position = if(unmergedList.getOrNull(0) != null) findNewPostsInitPosition(
            handledNews.detailsBlocks,
            unmergedList[0].id
        ) else  NO_INDEX
        unmergedList.clear()


        viewController.hideUpdatesLabel()
        viewController.showUpdatedDetails(handledNews)

        if (position != NO_INDEX) viewController.scrollToPosition(position)
    }

    /**
     * Hides the label and restarts listening with updateTime set to now, using the recordId and
     * regionId properties.
     */
    fun refresh() {
        viewController.hideUpdatesLabel()
        unmergedList.clear()
        // The copy is needed because startListeningForUpdates clears postPool before adding
        // initPostsIds; passing postPool itself would leave the pool empty.
        val initPost = hashSetOf<Long>().apply { addAll(postPool) }
        startListeningForUpdates(recordId, regionId, System.currentTimeMillis(), initPost)
    }

    /**
     * Returns the index of the first PostDate block for the given post, or NO_INDEX when there is
     * none, which skips the scroll.
     */
    private fun findNewPostsInitPosition(detailsBlocks: List<Any>, id: Long): Int {
        detailsBlocks.forEachIndexed { i, e ->
            if (e is PostDate && e.postId == id) return i
        }
        return NO_INDEX
    }

    companion object {
        private const val NO_INDEX = -1
    }


    interface ViewController {
        fun hideUpdatesLabel()
        fun showUpdatedDetails(newsDetailsContainer: HandledNewsDetailsContainer)
        fun showUpdatesLabel(number: Int)
        fun scrollToPosition(position: Int)

    }
}
