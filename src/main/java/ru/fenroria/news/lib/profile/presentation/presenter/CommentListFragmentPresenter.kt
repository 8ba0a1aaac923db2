/*
 * Presents the comment list for one news item by registering a view controller on CommentsLogic
 * that forwards list changes, loading states, scrolling and errors to the Moxy view state. User
 * taps become CommentsLogic calls or router navigation. The init block installs the controller,
 * the stored sort order and a first-page listener before any load, so these must be in place
 * before loadComments runs. Answering and voting by an unauthorized user can lead to the
 * authorization screen. A vote made that way is kept and replayed by sendDefferedVotes once the
 * user is authorized.
 */
package ru.fenroria.news.lib.profile.presentation.presenter

import android.content.SharedPreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import moxy.InjectViewState
import ru.fenroria.news.lib.authorization.presentation.facade.AuthFacade
import ru.fenroria.news.lib.authorization.presentation.facade.AuthorizationScreen
import ru.fenroria.news.lib.authorization.presentation.facade.ProfileFacade
import ru.fenroria.news.lib.comments.domain.entity.CommentItem
import ru.fenroria.news.lib.comments.domain.entity.CommentsLogic
import ru.fenroria.news.lib.comments.domain.entity.NoCommentsItem
import ru.fenroria.news.lib.comments.domain.entity.Sorting
import ru.fenroria.news.lib.comments.presentation.facade.AnswerCommentScreen
import ru.fenroria.news.lib.comments.presentation.facade.ComplainScreen
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.core.entity.BasePresenter
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.profile.presentation.facade.screen.CommentatorProfileScreen
import ru.fenroria.news.lib.profile.presentation.view.CommentListFragmentView

@InjectViewState
class CommentListFragmentPresenter(private val newsId: Long,
                                   private val commentId: Long,
                                   private val regionId: Int,
                                   private val router: CustomRouter?,
                                   private val authFacade: AuthFacade,
                                   private val profileFacade: ProfileFacade,
                                   private val commentsLogic: CommentsLogic,
                                   private val preferencesFacade: PreferencesFacade,
                                   private val isTablet: Boolean = false,
                                   private val sharedPreferences: SharedPreferences?)
    : BasePresenter<CommentListFragmentView>() {

    /**
     * Together with currentCommentId and isUpvote this holds a single vote captured while
     * unauthorized; a second such vote overwrites the first.
     */
    private var hasDefferedVote = false
    private var currentCommentId: Long = 0
    private var isUpvote = false

    companion object {
        const val ALREADY_VISITED = "already_visited"
        private const val AUTHORIZATION_ADD_COMMENT: String = "comments_require_authorization"
    }

    /**
     * Set after the first jump to commentId, so later first-page loads, such as those after a
     * refresh, do not scroll to it again.
     */
    private var isScrollingStarted = false
    val actualSort: Sorting
        get() = commentsLogic.sorting
    val topCommentsListId: Int
        get() = commentsLogic.getTopCommentsListId()
    /**
     * Starts true and is replaced in loadComments by the first-visit check, so the popup is shown
     * only on the first visit recorded in preferences.
     */
    private var shouldShowPopup = true


    init {
        // Most callbacks pass straight through to viewState; sortChanged and showCommentButton do
        // nothing, and removeDetailsItems ignores addLoadingItems.
        commentsLogic.setViewController(object : CommentsLogic.ViewController {
            override fun bindStickyHeader(position: Int, commentCount: Long, sorting: Sorting?) {
                viewState.bindStickyHeader(commentCount, sorting)
            }

            override fun incrementVotes(commentId: Long, isPositive: Boolean) {
                viewState.incrementVotes(commentId, isPositive)
            }

            override fun insertDetailsItems(comments: List<Any>, listPosition: Int, offset: Int) {
                viewState.insertData(comments, listPosition, offset)
            }

            override fun removeDetailsItems(listPosition: Int, offset: Int, addLoadingItems: Boolean) {
                viewState.removeData(listPosition, offset)
            }

            override fun scrollToItem(position: Int) {
                viewState.scrollToPosition(position)
            }

            override fun scrollTopClick(position: Int) {
                viewState.scrollTopClick(position)
            }

            override fun showBottomError(error: Throwable) {
                viewState.showBottomError(error)
            }

            override fun showBottomLoading(isVisible: Boolean) {
                viewState.showBottomLoading(isVisible)
            }

            // allNews is rebuilt as listNews followed by the comments, so anything in listNews
            // stays above them. If initPosition is set, ascending sorting scrolls to the last
            // index (3 items scroll to 2) and any other sorting scrolls to initPosition. With
            // isReverseSorting the next page is requested at once.
            override fun showComments(comments: List<Any>, initPosition: Int?, sorting: Sorting?, commentCount: Long?, isReverseSorting: Boolean) {
                viewState.showLoadingLabel(false)
                if (shouldShowPopup) {
                    viewState.showPopUp(true)
                }
                allNews.clear()
                allNews.addAll(listNews)
                allNews.addAll(comments)
                viewState.setList(allNews)
                initPosition?.let {
                    viewState.scrollTopClick(if (sorting == Sorting.ASCENDING) {
                        allNews.size - 1
                    } else {
                        it
                    })
                    if (isReverseSorting) {
                        loadNextPage()
                    }
                }
            }

            override fun showDetailsItems(comments: List<Any>) {
                viewState.addDataToBottom(comments)
            }

            // Position and isBottomSorting are ignored; a single NoCommentsItem is always appended
            // at the bottom.
            override fun showEmptyView(position: Int, isBottomSorting: Boolean) {
                viewState.addDataToBottom(listOf(NoCommentsItem()))
            }

            override fun showError(error: Throwable) {
                viewState.showError(error)
            }

            override fun showLoading(isVisible: Boolean) {
                viewState.showLoading(isVisible)
            }

            override fun showStickyHeader(isVisible: Boolean) {
                viewState.showStickyHeader(isVisible)
            }

            override fun showTopLoading(isVisible: Boolean) {
                viewState.showLoadingLabel(isVisible)
            }

            override fun sortChanged(mapToCommentItems: List<CommentItem>, listPosition: Int, commentCount: Long, sorting: Sorting) {
            }

            override fun updateItem(item: Any, position: Int) {
                viewState.updateItem(item, position)
            }

            override fun showCommentButton(isVisible: Boolean) {
            }
        })
        // Runs before any load, so the first request already uses the stored order.
        commentsLogic.setSorting(getPreferencesSort())
        commentsLogic.setOnFirstPageLoadListener {
            // A commentId of 0 means there is no target comment to jump to.
            if (commentId != 0L && !isScrollingStarted) {
                commentsLogic.goToComment(commentId)
                isScrollingStarted = true
            }
        }
    }

    /**
     * Authorized users, and unauthorized users when the remote config flag is false, go through
     * onAnswerClicked, whose callback opens the answer screen. Only an unauthorized user with the
     * flag true is sent to authorization. onCommentButtonClicked passes 0 as commentId.
     */
    private fun addComments(commentId: Long) {
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val requireAuthorization = mFirebaseRemoteConfig.getBoolean(AUTHORIZATION_ADD_COMMENT)
        val hasToken = authFacade.isUserAuthorized()


        if (hasToken) {
            commentsLogic.onAnswerClicked(commentId) {
                router?.navigateTo(AnswerCommentScreen(commentId, newsId))
            }
        } else {
            if (requireAuthorization) {
                router?.navigateTo(AuthorizationScreen())
            } else {
                commentsLogic.onAnswerClicked(commentId) {
                    router?.navigateTo(AnswerCommentScreen(commentId, newsId))
                }
            }
        }
    }

    /**
     * Returns true on the first call and writes the flag at once, so later calls return false.
     * With null sharedPreferences nothing is stored and it returns true every time.
     */
    private fun checkIfUserOpenFragmentFirsTime(): Boolean {
        val wasuserOnFragmentBefore = sharedPreferences?.getBoolean(ALREADY_VISITED, false)
        if (wasuserOnFragmentBefore == null || !wasuserOnFragmentBefore) {
            sharedPreferences?.edit()?.putBoolean(ALREADY_VISITED, true)?.apply()
            return true
        }
        return false
    }

    /**
     * Any stored value other than the ASCENDING queryName, including an unknown one, falls back to
     * DESCENDING.
     */
    private fun getPreferencesSort() =
            if (preferencesFacade.getCommentSort() != Sorting.ASCENDING.queryName) {
                Sorting.DESCENDING
            } else {
                Sorting.ASCENDING
            }

    /**
     * listNews is placed ahead of the comments in showComments; allNews is the full list given to
     * the view, and it is cleared and refilled on each showComments.
     */
    var listNews: MutableList<Any> = mutableListOf()
    var allNews: MutableList<Any> = mutableListOf()

    fun loadComments() {
        // This must come before the load, because showComments reads shouldShowPopup.
        shouldShowPopup = checkIfUserOpenFragmentFirsTime()
        commentsLogic.updateInitPosition(0)
        commentsLogic.loadComments(newsId, regionId, isTablet)
    }

    fun loadNextPage() {
        commentsLogic.loadNextPage()
    }

    fun onAppBarCollapsed() {
        if (shouldShowPopup) {
            viewState.showPopUp(false)
        }
    }

    fun onAppBarExpanded() {
        if (shouldShowPopup) {
            viewState.showPopUp(true)
        }
    }

    /**
     * Always returns true; when router is null no exit happens.
     */
    fun onBackClicked() = router?.exit().let {
        true
    }

    /**
     * Unauthorized users are sent to authorization instead. After a successful ban the comments
     * are refreshed, and on failure the error is shown; the loading indicator is hidden in both
     * cases.
     */
    fun onBanClicked(userId: Long) {
        if (authFacade.isUserAuthorized()) {
            viewState.showLoading(true)
            addToComposite(profileFacade.banUserProfile(userId)
                    .subscribe({
                        viewState.showLoading(false)
                        refreshComments()
                    }, {
                        viewState.showLoading(false)
                        viewState.showError(it)
                    }))
        } else {
            router?.navigateTo(AuthorizationScreen())
        }
    }

    fun onCommentAnswerClicked(id: Long) {
        addComments(id)
    }

    fun onCommentButtonClicked() {
        addComments(0)
    }

    fun onCommentClicked(id: Long) {
        commentsLogic.goToComment(id)
    }

    fun onComplainClicked(recordId: Long, commentId: Long) {
        router?.navigateTo(ComplainScreen(commentId, recordId))
    }

    override fun onDestroy() {
        commentsLogic.cancel()
        super.onDestroy()
    }

    fun onErrorButtonClicked() {
        commentsLogic.refresh()
    }

    fun onFirstVisiblePositionChanged(position: Int) {
        commentsLogic.onFirstVisibleItemPositionChange(position)
    }

    fun onShowChildCommentsClicked(id: Long) {
        commentsLogic.showChild(id)
    }

    fun onSortingChange() {
        commentsLogic.changeSorting()
    }

    /**
     * Both calls run: loadComments repeats the first-visit check and resets the init position,
     * then refresh is also requested.
     */
    fun onSwipeRefreshed() {
        loadComments()
        commentsLogic.refresh()
    }

    fun onTopCommentsListChanged(id: Int) {
        commentsLogic.onTopCommentsListChanged(id)
    }

    fun onUserClicked(id: Long) {
        router?.navigateTo(CommentatorProfileScreen(id))
    }

    /**
     * If the user is not authorized, the vote is stored and the authorization screen opens;
     * sendDefferedVotes sends it later.
     */
    fun onVoteClicked(commentId: Long, isUpvote: Boolean) {
        if (authFacade.isUserAuthorized()) {
            commentsLogic.onVoteClicked(commentId, isUpvote)
        } else {
            hasDefferedVote = true
            currentCommentId = commentId
            this.isUpvote = isUpvote
            router?.navigateTo(AuthorizationScreen())
        }
    }

    fun refreshComments() {
        if (viewState != null) {
            viewState?.showProgressBar()
        }
        commentsLogic.refreshComments()
    }

    /**
     * Sends the stored vote only if one is pending and the user is now authorized, then clears the
     * flag so the vote is not sent twice.
     */
    fun sendDefferedVotes() {
        if (hasDefferedVote && authFacade.isUserAuthorized()) {
            commentsLogic.onVoteClicked(currentCommentId, isUpvote)
            hasDefferedVote = false
        }
    }

}
