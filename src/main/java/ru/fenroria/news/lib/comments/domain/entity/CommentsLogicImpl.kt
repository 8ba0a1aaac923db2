/*
 * Turns pages of comments from CommentsLoader into one flat adapter list for the article screen
 * and keeps that list in step with scrolling, sorting, replies and votes. Loader callbacks
 * registered in setViewController store each page in CommentsData and rebuild commentsHeader. That
 * list holds an optional top-comments block, a title with count and sort, comment items and
 * optional ad banners, and it goes to the ViewController. Scroll positions from the view drive the
 * lazy first load, the comment button and the sticky header, all measured from initPosition. The
 * flags update and sortChanged tell the next loaded page to replace the list rather than extend
 * it. setViewController must run before any load, and cancel disposes the vote and answer
 * subscriptions.
 */
package ru.fenroria.news.lib.comments.domain.entity

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.disposables.CompositeDisposable
import ru.fenroria.news.lib.comments.domain.TopComments
import ru.fenroria.news.lib.comments.presentation.facade.CommentsFacade
import ru.fenroria.news.lib.comments.presentation.adapter.delegate.MAX_DEPTH_PHONE
import ru.fenroria.news.lib.comments.presentation.adapter.delegate.MAX_DEPTH_TABLET
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.core.ads.entities.AdBannerInCommentItem
import ru.fenroria.news.lib.core.analytics.event.VoteCommentEvent
import ru.fenroria.news.lib.core.analytics.logCustomEvent
import ru.fenroria.news.lib.core.analytics.params.AuthorizedState
import ru.fenroria.news.lib.comments.domain.entity.CommentsLogic.ViewController
import ru.fenroria.news.lib.core.ui.adapter.delegate.BottomErrorItemNew

class CommentsLogicImpl constructor(commentsFacade: CommentsFacade, commentsLoader: CommentsLoader, preferencesFacade: PreferencesFacade) :
    CommentsLogic {
    /**
     * Sent to the loader on every refresh. Only setSorting and changeSorting change it.
     */
    private var currentSorting: Sorting = Sorting.ASCENDING
    private val commentsFacade: CommentsFacade = commentsFacade
    private val commentsLoader: CommentsLoader = commentsLoader
    private val preferencesFacade = preferencesFacade
    /**
     * Cached by the four-argument loadComments so lazy loading from scrolling and the vote calls
     * can reuse the article and region.
     */
    private var newsId: Long = 0
    private var regionId: Int = 0
    /**
     * Set by goToComment while the target comment is not in the loaded pages; each later page
     * callback retries the search until it succeeds.
     */
    private var isCommentsFinding: Boolean = false
    private var commentIdToFind: Long = 0

    //Comments data fields
    private var commentsData: CommentsData = CommentsData()
    /**
     * Written by onTopCommentsListChanged and returned by getTopCommentsListId; nothing else in
     * this class reads it.
     */
    var listId = 0

    //Control fields
    private var viewController: ViewController? = null
    private var isTablet: Boolean = false
    /**
     * True when the first page should wait until the user scrolls near the comments block instead
     * of loading at once.
     */
    private var loadOnPageEnd: Boolean = false
    /**
     * Adapter index where the comments block begins in the article list; the scroll thresholds and
     * the anchor position are derived from it.
     */
    private var initPosition: Int = 0
    /**
     * Incremented each time createDetailsList adds a top-comments block; getAnchorPosition reads
     * it only when the stored top comments are empty.
     */
    private var positionComments: Int = 0
    /**
     * update and sortChanged are set just before a reload and cleared by the next page, the empty
     * view or the error view.
     */
    private var update: Boolean = false
    private var sortChanged: Boolean = false
    private var sortSize: Int = 0
    private val commentDisposable = CompositeDisposable()
    /**
     * Read once from remote config. It is the number of top-level comments between two banners,
     * and 0 turns ads off.
     */
    private val bannerInterval: Int=FirebaseRemoteConfig.getInstance().getLong("adInterval_comments").toInt()
    /**
     * Fixed at construction, so createDetailsList decides on ads the same way for the life of this
     * object.
     */
    private var requireToAddAds:Boolean=bannerInterval!=0



    /**
     * The last reported first and last visible positions; they are compared with new ones to call
     * the view only when a threshold is crossed.
     */
    var currentFirstVisiblePosition: Int = 0

    var currentLastVisiblePosition: Int = 0


    /**
     * Every callback reaches the view through the controller stored here, so loader results
     * arriving before this call have no callbacks to go to.
     */
    override fun setViewController(controller: ViewController) {
        viewController = controller
        commentsLoader.setLoaderCallbacks(object : CommentsLoader.Callbacks {
            override fun showLoading(isShown: Boolean) {
                viewController?.showLoading(isShown)
            }

            override fun showComments(comments: List<Comment>) {
                handleCommentsList(comments)
            }

            // Stores the new comments and inserts them just after the last CommentsBlockTitleItem,
            // updating its count. On an empty store the whole list is rebuilt instead.
            override fun addItemTop(comments: List<Comment>) {

                // With comments disabled in preferences the page is dropped without being stored.
                if (preferencesFacade.isCommentDisabled)
                    return
                if (commentsData.isEmpty()) {
                    commentsData.addComments(comments)
                    commentsData.topComments = commentsLoader.topComments
                    commentsData.commentsHeader.clear()
                    commentsData.commentsHeader.addAll(createDetailsList())
                    viewController?.showComments(commentsData.commentsHeader, null, currentSorting, commentsLoader.totalCommentsCount, false)
                } else {
                    commentsData.addComments(comments)
                    val mappedItems = comments.mapToCommentItems()
                    var pos = 0
                    commentsData.commentsHeader.forEachIndexed { index, comItem ->
                        if (comItem is CommentsBlockTitleItem) {
                            comItem.commentsCount = commentsLoader.totalCommentsCount
                            pos = index + 1
                        }
                    }
                    // pos stays 0 when no title item exists; the comments are then stored in
                    // commentsData but not added to the shown list.
                    if (pos != 0)
                        commentsData.commentsHeader.addAll(pos, mappedItems)
                    viewController?.showComments(commentsData.commentsHeader, null, currentSorting, commentsLoader.totalCommentsCount, false)
                    // Resumes a pending goToComment now that another page may contain the target.
                    if (isCommentsFinding) {
                        goToComment(commentIdToFind)
                    }
                }
            }

            override fun showBottomLoading(isShown: Boolean) {
                viewController?.showBottomLoading(isShown)
            }

            override fun showError(error: Throwable) {
                showBottomError(error)
            }

            // Resets both reload flags so the next page is handled as a normal load. It replaces
            // the list with a zero-count title and a placeholder, and passes a null total.
            override fun showEmptyView() {
                update = false
                sortChanged = false
                if (commentsData.commentsHeader.getOrNull(0) != null)
                    commentsData.commentsHeader.clear()
                commentsData.commentsHeader.addAll(arrayListOf(CommentsBlockTitleItem(0, currentSorting), NoCommentsItem()))
                viewController?.showComments(commentsData.commentsHeader, null, currentSorting, null, false)
            }

            // Same layout as the empty view, with an error row in place of the placeholder.
            override fun showBottomError(error: Throwable) {
                update = false
                sortChanged = false
                if (commentsData.commentsHeader.getOrNull(0) != null)
                    commentsData.commentsHeader.clear()
                commentsData.commentsHeader.addAll(arrayListOf(CommentsBlockTitleItem(0, currentSorting), BottomErrorItemNew()))
                viewController?.showComments(commentsData.commentsHeader, null, currentSorting, null, false)
            }

        })
    }

    override fun getTopCommentsListId(): Int = listId

    override fun onTopCommentsListChanged(id: Int) {
        listId = id
    }

    override val sorting: Sorting
        get() = currentSorting

    override fun setSorting(sorting: Sorting) {
        currentSorting = sorting
    }

    override fun setOnFirstPageLoadListener(listener: () -> Unit) {
        commentsLoader.setOnFirstPageLoadListener(listener)
    }

    override fun defferedRefresh() {
        commentsData.refresh(true)
    }

    override fun loadNextPage() {
        // Pages follow the first one, which the article's lazy load fetches for its record.
        if (commentsData.isLoaded()) commentsLoader.loadNextPage()
    }

    override fun updateInitPosition(position: Int) {
        initPosition = position

    }

    /**
     * Scrolls to the item just before the comments block start.
     */
    override fun onCommentButtonClicked() {
        viewController?.scrollToItem(initPosition - 1)
    }

    override fun onLastVisibleItemPositionChange(position: Int) {
        if (position != currentLastVisiblePosition) {
            // With initPosition 10, a last visible position of 9 or more starts the deferred first
            // load.
            if (!commentsData.isLoaded() && loadOnPageEnd && position > initPosition - 2) {
                // Once: further scrolling while the first page loads (or after an empty one) fetches nothing more.
                loadOnPageEnd = false
                loadComments(newsId, regionId)
            }
            // True only when the old and new positions lie on opposite sides of initPosition. With
            // initPosition 10, a move from 8 to 12 shows the button, while 12 to 15 only stores
            // the position.
            if (!(currentLastVisiblePosition < initPosition && position < initPosition) && !(currentLastVisiblePosition >= initPosition && position >= initPosition)) {
                currentLastVisiblePosition = position

                if (position >= initPosition) {
                    viewController?.showCommentButton(true)
                } else {
                    viewController?.showCommentButton(false)
                }
            } else {
                currentLastVisiblePosition = position
            }
        }
    }

    override fun onFirstVisibleItemPositionChange(position: Int) {
        if (position != currentFirstVisiblePosition) {
            // The sticky header switches one item before the first comment item, using the same
            // crossing rule as the comment button.
            val anchorPos = getAnchorPosition() - 1
            if (!(currentFirstVisiblePosition < anchorPos && position < anchorPos) && !(currentFirstVisiblePosition >= anchorPos && position >= anchorPos)) {
                currentFirstVisiblePosition = position
                if (position >= anchorPos) {
                    viewController?.showStickyHeader(true)
                } else {
                    viewController?.showStickyHeader(false)
                }
            } else {
                currentFirstVisiblePosition = position
            }


        }

    }

    /**
     * The store is cleared before the reload so the next page is handled as a fresh list.
     * sortChanged makes handleCommentsList pass allCommentsPosition and true to the view.
     */
    override fun changeSorting() {
        currentSorting = if (currentSorting == Sorting.ASCENDING) Sorting.DESCENDING else Sorting.ASCENDING
        preferencesFacade.saveCommentSort(currentSorting.queryName)
        sortChanged = true
        sortSize = commentsData.commentList.size
        commentsData.clear()
        commentsLoader.refresh(currentSorting)
    }

    /**
     * Toggles the replies of a comment. Expanding inserts its childList right after it and
     * rebuilds the whole list. Collapsing removes only the open descendants, both from the store
     * and from the view.
     */
    override fun showChild(commentId: Long) {
        val comment = commentsData.getCommentById(commentId) ?: return
        val firstPosition = commentsData.getCommentPosition(commentId) ?: return
        val children = comment.childList
        if (!commentsData.isChildCommentsExpanded(commentId)) {
            commentsData.addComments(firstPosition + 1, children)
            val safeLevel = if (isTablet) MAX_DEPTH_TABLET else MAX_DEPTH_PHONE
            // Replies of a comment at or past the device depth limit carry a quote of their
            // parent; a null trusted flag counts as false.
            if (comment.level >= safeLevel)
                children.forEach {
                    it.parentComment = ParentComment(comment.commentData.user.nick, comment.commentData.date, comment.commentData.text,
                            comment.commentData.user.trusted ?: false)
                }
            commentsData.commentsHeader.clear()
            commentsData.commentsHeader.addAll(createDetailsList())
            viewController?.showComments(commentsData.commentsHeader, null, currentSorting, commentsLoader.totalCommentsCount, false)
        } else {
            val count = commentsData.findOpenChildrenSize(firstPosition)
            commentsData.removeComments(firstPosition, count)
            // View indexes are offset by the anchor. With anchor 13, a comment at 4 and 3 open
            // replies, items 18 to 20 are removed.
            viewController?.removeDetailsItems(getAnchorPosition() + firstPosition + 1, count, false)
        }
    }

    /**
     * Loads at once unless onPageEnd is set; in that case the first page waits for scrolling, but
     * data already in the store is shown straight away.
     */
    override fun loadComments(newsId: Long, regionId: Int, isTablet: Boolean, onPageEnd: Boolean) {
        this.newsId = newsId
        this.regionId = regionId
        this.isTablet = isTablet
        loadOnPageEnd = onPageEnd
        if (!onPageEnd) {
            loadComments(newsId, regionId)
        } else if (commentsData.isLoaded()) {
            viewController?.showDetailsItems(createDetailsList())
        }
    }

    /**
     * Reuses stored comments without a request when they are loaded. Otherwise it starts a refresh
     * in the current sort and clears the deferred-refresh flag.
     */
    fun loadComments(newsId: Long, regionId: Int) {
        commentsLoader.setNewsDetailsData(newsId, regionId)
        if (commentsData.isLoaded()) {
            viewController?.showDetailsItems(createDetailsList())
        } else {
            commentsLoader.refresh(currentSorting)
            commentsData.defferredRefresh = false
        }
    }


    /**
     * An unknown id calls the listener at once. Otherwise it is called after the facade stores the
     * comment, and not at all if that fails, since the error handler does nothing.
     */
    override fun onAnswerClicked(id: Long, onAnswerHandledListener: () -> Unit) {
        val comment = commentsData.getCommentById(id)
        if (comment == null) {
            onAnswerHandledListener()
            return
        }
        commentDisposable.add(commentsFacade.storeCommentForAnswer(comment).subscribe(
                AnswerHandledAdapter
                (onAnswerHandledListener), AnswerErrorHandler))
    }

    /**
     * Both branches keep the current list in oldCommentList, set update and empty the store.
     * Descending order reloads through refresh with the sort, and ascending uses the loader's
     * refreshComments.
     */
    override fun refreshComments() {
        if (currentSorting == Sorting.DESCENDING) {
            update = true
            sortSize = commentsData.commentList.size
            commentsData.oldCommentList.clear()
            commentsData.oldCommentList.addAll(commentsData.commentList)
            commentsData.clear()
            commentsLoader.refresh(currentSorting)
        } else {
            update = true
            sortSize = commentsData.commentList.size
            commentsData.oldCommentList.clear()
            commentsData.oldCommentList.addAll(commentsData.commentList)
            commentsData.clear()
            commentsLoader.refreshComments()
        }
    }

    /**
     * Local counts change only after the server accepts the vote; failures are dropped.
     */
    override fun onVoteClicked(newsId: Long, commentId: Long, isUpVote: Boolean) {
        val vote = if (isUpVote) Vote.POSITIVE else Vote.NEGATIVE

        commentDisposable.add(commentsFacade.voteForComment(newsId, commentId, vote, regionId)
                .subscribe({
                    updateVoteForComment(commentId, isUpVote)
                }, VoteUpdateErrorHandler))
    }

    /**
     * Uses the cached newsId and, on success, also logs a vote event as an authorized user.
     */
    override fun onVoteClicked(commentId: Long, isUpVote: Boolean) {
        val vote = if (isUpVote) Vote.POSITIVE else Vote.NEGATIVE
        commentDisposable.add(commentsFacade.voteForComment(newsId, commentId, vote, regionId)
                .subscribe({
                    updateVoteForComment(commentId, isUpVote)
                    logCustomEvent(
                            VoteCommentEvent(AuthorizedState.YES)
                    )
                }, VoteErrorHandler))
    }


    /**
     * A comment can appear in more than one top list, so every matching top entry is incremented
     * along with the main list and the view item.
     */
    private fun updateVoteForComment(commentId: Long, isUpVote: Boolean) {
        val comment = commentsData.getCommentById(commentId)
        if (comment != null)
            if (isUpVote)
                comment.commentData.votesPlus++
            else
                comment.commentData.votesMinus++
        commentsData.getTopCommentById(commentId).forEach { topComment ->
            if (isUpVote) topComment.votesPlus++ else topComment.votesMinus++
        }
        viewController?.incrementVotes(commentId, isUpVote)
    }

    /**
     * Checks run in a fixed order: sort change, then refresh, then first page, then appended page.
     * The two reload cases rebuild the list and pass allCommentsPosition so the view can position
     * on the comments.
     */
    private fun handleCommentsList(comments: List<Comment>) {
        if (preferencesFacade.isCommentDisabled)
            return
        if (sortChanged) {
            commentsData.addComments(comments)
            commentsData.topComments = commentsLoader.topComments
            sortChanged = false
            commentsData.commentsHeader.clear()
            commentsData.commentsHeader.addAll(createDetailsList())
            viewController?.showComments(commentsData.commentsHeader, commentsData.allCommentsPosition, currentSorting,
                    commentsLoader.totalCommentsCount, true)
            return
        }
        if (update) {
            commentsData.addComments(comments)
            commentsData.topComments = commentsLoader.topComments
            update = false
            commentsData.commentsHeader.clear()
            commentsData.commentsHeader.addAll(createDetailsList())
            viewController?.showComments(commentsData.commentsHeader, commentsData.allCommentsPosition, currentSorting,
                    commentsLoader.totalCommentsCount, false)
            return
        }
        if (commentsData.isEmpty()) {
            commentsData.addComments(comments)
            commentsData.topComments = commentsLoader.topComments
            commentsData.commentsHeader.clear()
            commentsData.commentsHeader.addAll(createDetailsList())
            viewController?.showComments(commentsData.commentsHeader, null, currentSorting, commentsLoader.totalCommentsCount, false)
        } else {
            // An appended page goes to the end of the list, banners are added after the last
            // existing one, and every title gets the new total.
            commentsData.addComments(comments)
            val mappedItems = comments.mapToCommentItems()
            commentsData.commentsHeader.addAll(mappedItems)

            if (bannerInterval!=0) addAdToPartiallyFormedList()
            commentsData.commentsHeader.forEach {
                if (it is CommentsBlockTitleItem) {
                    it.commentsCount = commentsLoader.totalCommentsCount
                }
            }
            viewController?.showComments(commentsData.commentsHeader, null, currentSorting, commentsLoader.totalCommentsCount, false)
            if (isCommentsFinding) {
                goToComment(commentIdToFind)
            }
        }
    }



    /**
     * True when any of the four top lists has entries; a null TopComments counts as all empty.
     */
    private fun checkTopComments(topComments: TopComments?): Boolean {
        return !(topComments?.negative.isNullOrEmpty() && topComments?.popular.isNullOrEmpty()
                && topComments?.positive.isNullOrEmpty() && topComments?.votes.isNullOrEmpty())
    }


    override fun refresh() {
        commentsData.refresh(false)
        commentsLoader.refresh(currentSorting)
    }

    /**
     * Later subscriptions added to a disposed CompositeDisposable are disposed at once, so votes
     * or answers after this never complete here.
     */
    override fun cancel() {
        commentsLoader.cancel()
        commentDisposable.dispose()
    }

    override fun cancelListener() {
        commentsLoader.cancelListener()
    }

    /**
     * When the target is not loaded, the next page is requested and the search stops. The page
     * callbacks call this again, repeating until the comment appears.
     */
    override fun goToComment(commentId: Long) {
        isCommentsFinding = true
        commentIdToFind = commentId
        viewController?.showTopLoading(true)
        var positionToScroll = commentsData.findComment(commentId)
        if (positionToScroll == CommentsData.NOT_FOUND) {
            loadNextPage()
            return
        }
        // Hidden ancestors are expanded first, which shifts positions, so the index is looked up
        // again.
        if (positionToScroll == CommentsData.NOT_SHOWN) {
            val parentList = commentsData.getHiddenParents(commentId)
            parentList.forEach {
                showChild(it)
            }
            positionToScroll = commentsData.findComment(commentId)
        }
        // Toggles the target's own replies before scrolling, and the scroll adds the anchor to
        // turn a store index into an adapter index.
        showChild(commentId)
        viewController?.showTopLoading(false)
        viewController?.scrollToItem(positionToScroll + getAnchorPosition())
        isCommentsFinding = false
        commentIdToFind = 0
    }

    /**
     * Rebuilds the list from the store. allCommentsPosition is initPosition, or initPosition plus
     * 2 when the top title and block are present, so 10 becomes 12.
     */
    private fun createDetailsList(): ArrayList<Any> {
        val result: ArrayList<Any> = ArrayList()
        commentsData.allCommentsPosition = initPosition
        val topComments = commentsLoader.topComments
        if (topComments != null && checkTopComments(topComments)) {
            result.add(PopularCommentsBlockTitleItem())
            result.add(TopCommentsBlockItem(topComments))
            positionComments++
            commentsData.allCommentsPosition = initPosition + 2
        }
        result.add(CommentsBlockTitleItem(commentsLoader.totalCommentsCount, currentSorting))
        if (requireToAddAds){
            result.addAll(addAdToComments())
        }else {
            result.addAll(commentsData.commentList.mapToCommentItems())
        }

        return result
    }

    /**
     * Adapter index of the first comment item. With a top block it is initPosition plus 3,
     * counting the top title, the block and the comments title.
     */
    private fun getAnchorPosition(): Int {
        val topComments = commentsData.topComments
        if (topComments != null && checkTopComments(topComments)) {
            return initPosition + 3
        }
        return initPosition + 1 + positionComments
    }


    /**
     * Runs the listener whatever Boolean the store call emits.
     */
    internal class AnswerHandledAdapter(onAnswerHandledListener: () -> Unit) : (Boolean) -> Unit {
        private val onAnswerHandledListener = onAnswerHandledListener

        override fun invoke(value: Boolean) {
            onAnswerHandledListener()
        }
    }

    /**
     * Vote, answer and vote-update failures end in these handlers, which do nothing.
     */
    internal object VoteUpdateErrorHandler : (Throwable) -> Unit {
        override fun invoke(value: Throwable) {

        }
    }

    internal object AnswerErrorHandler : (Throwable) -> Unit {
        override fun invoke(value: Throwable) {

        }
    }

    internal object VoteErrorHandler : (Throwable) -> Unit {
        override fun invoke(value: Throwable) {

        }
    }

    /**
     * For 6 top-level comments and interval 2 this gives 6 + (3 - 1) = 8. The loop in
     * addAdToComments then builds C0 C1 B C2 C3 B C4 C5.
     */
    private fun calculateNewListSizeWithAd():Int{
        return commentsData.commentList.size+(commentsData.commentList.size/bannerInterval-1)
    }

    /**
     * Counts top-level comments and inserts a banner before the one whose count reaches interval +
     * 1. It restarts at 0, so that comment, now one index later, is counted again as the first of
     * the next group. Replies do not add to the count.
     */
    private fun addAdToComments(): MutableList<Any> {
        val adListWithComments: MutableList<Any> = commentsData.commentList.mapToCommentItems().toMutableList()
        var orderlyNumber=0
        for (i in 0 until calculateNewListSizeWithAd()){
            if (isMainComment(adListWithComments, i)){
                orderlyNumber++
            }
            if (needToAdAdd(orderlyNumber)){
                adListWithComments.add(i, AdBannerInCommentItem())
                orderlyNumber=0
            }
        }
        return adListWithComments
    }

    /**
     * Continues banner placement for an appended page. The loop starts at the last banner, or 0,
     * and runs to the target size shifted by the index of the first comment item, so rows above
     * the comments are allowed for.
     */
    private fun addAdToPartiallyFormedList(){
        var currentPosition=-1
        var orderlyNumber=0

        for ((index,value)in commentsData.commentsHeader.withIndex()){
            if (value is CommentItem){
                currentPosition=index
                break
            }
        }

        val resultNewListSize=calculateNewListSizeWithAd()

        val newListSizeGivenCurrentFill=resultNewListSize+currentPosition

        val startLoopPosition=findLastBannerIndex()

        for (i in startLoopPosition until newListSizeGivenCurrentFill-1){
            if (isMainComment(commentsData.commentsHeader,i+1))
                orderlyNumber++
            if (needToAdAdd(orderlyNumber)){
                commentsData.commentsHeader.add(i+1, AdBannerInCommentItem())
                orderlyNumber=0
            }
        }
    }

    /**
     * An index past the end counts as not a comment, so loop bounds beyond the list insert nothing
     * there.
     */
    private fun isMainComment(adListWithComments: MutableList<Any>,i:Int):Boolean{
        return if (adListWithComments.size>i){
            adListWithComments[i] is CommentItem
                    && (adListWithComments[i] as CommentItem).level==0
        }else false
    }

    /**
     * A banner goes in once interval + 1 top-level comments have been counted since the last
     * reset.
     */
    private fun needToAdAdd(orderlyNumber:Int):Boolean=(orderlyNumber==bannerInterval+1)


    /**
     * Index of the last banner in the list, or 0 when there is none.
     */
    private fun findLastBannerIndex():Int{
        var position=0
        for ((index,value) in commentsData.commentsHeader.withIndex()){
            if (value is AdBannerInCommentItem){
                position=index
            }
        }
        return position
    }


}
