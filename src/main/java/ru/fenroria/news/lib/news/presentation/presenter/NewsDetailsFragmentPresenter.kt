/*
 * Presents one article on the details screen, with its comments below it. NewsDetailsLoader
 * fetches the article for the recordId, alias and region set by setNewDetailsData. It maps the
 * result through DetailsContainerMapper on the main thread and hands it to the ViewController
 * built in init. That controller shows the blocks, starts live updates for a started broadcast and
 * sends a read hit once the page is visible. CommentsLogic adds its items after the article
 * blocks: listNews holds only the blocks, allNews the blocks plus comments. NewsUpdatesLoader
 * swaps in merged broadcast posts, and onDestroy cancels each helper before the base teardown.
 */
package ru.fenroria.news.lib.news.presentation.presenter

import android.annotation.SuppressLint
import android.content.Context

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.Locale

import moxy.InjectViewState

import ru.fenroria.mediascope.MediascopeApi
import ru.fenroria.news.lib.authorization.presentation.facade.AuthFacade
import ru.fenroria.news.lib.authorization.presentation.facade.AuthorizationScreen
import ru.fenroria.news.lib.authorization.presentation.facade.ProfileFacade
import ru.fenroria.news.lib.comments.domain.entity.CommentButtonItem
import ru.fenroria.news.lib.comments.domain.entity.CommentItem
import ru.fenroria.news.lib.comments.domain.entity.CommentsBlockTitleItem
import ru.fenroria.news.lib.comments.domain.entity.CommentsLogic
import ru.fenroria.news.lib.comments.domain.entity.Sorting
import ru.fenroria.news.lib.comments.presentation.facade.AnswerCommentScreen
import ru.fenroria.news.lib.comments.presentation.facade.ComplainScreen
import ru.fenroria.news.lib.config.domain.interactor.ResolveNewsLinkInteractor
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.core.CoreApp
import ru.fenroria.news.lib.core.ads.entities.NativeAdParameters
import ru.fenroria.news.lib.core.analytics.logContentView
import ru.fenroria.news.lib.core.analytics.logCustomEvent
import ru.fenroria.news.lib.core.analytics.event.TransitionToRubricEvent
import ru.fenroria.news.lib.core.analytics.event.TransitionToThemeEvent
import ru.fenroria.news.lib.core.analytics.params.ContentName
import ru.fenroria.news.lib.core.analytics.params.ContentType
import ru.fenroria.news.lib.core.analytics.params.ContentViewParams
import ru.fenroria.news.lib.core.analytics.params.From
import ru.fenroria.news.lib.core.entity.BasePresenter
import ru.fenroria.news.lib.core.entity.WebParams
import ru.fenroria.news.lib.core.eventbus.EventBus
import ru.fenroria.news.lib.core.ui.BrowserScreen
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.core.utils.getYoutubeVideoId
import ru.fenroria.news.lib.news.domain.entities.DetailsParams
import ru.fenroria.news.lib.news.domain.entities.NewsDetails
import ru.fenroria.news.lib.news.domain.entities.NewsHitParams
import ru.fenroria.news.lib.news.domain.entities.containers.FavoriteParameters
import ru.fenroria.news.lib.news.domain.entities.containers.GalleryBundle
import ru.fenroria.news.lib.news.domain.entities.containers.HandledNewsDetailsContainer
import ru.fenroria.news.lib.news.domain.entities.containers.TestResultContainer
import ru.fenroria.news.lib.news.domain.entities.details.DetailsHeaderItem
import ru.fenroria.news.lib.news.domain.entities.details.DetailsPhotoItem
import ru.fenroria.news.lib.news.domain.entities.details.DoublePhotoItem
import ru.fenroria.news.lib.news.domain.entities.details.FeedbackItem
import ru.fenroria.news.lib.news.domain.entities.details.GalleryItem
import ru.fenroria.news.lib.news.domain.entities.logic.DetailsFactory
import ru.fenroria.news.lib.news.domain.entities.logic.ads.AdsHandler
import ru.fenroria.news.lib.news.domain.entities.menu.OverflowMenuContainer
import ru.fenroria.news.lib.news.domain.interactor.GetMenuInteractor
import ru.fenroria.news.lib.news.domain.interactor.GetNewsDetailsInteractor
import ru.fenroria.news.lib.news.domain.interactor.GetNewsUpdatesInteractor
import ru.fenroria.news.lib.news.domain.interactor.SetFavoriteNewsInteractor
import ru.fenroria.news.lib.news.domain.interactor.SetGalleryListInteractor
import ru.fenroria.news.lib.news.domain.interactor.SetReadNewsDetailsInteractor
import ru.fenroria.news.lib.news.presentation.facade.screen.DigestScreen
import ru.fenroria.news.lib.news.presentation.facade.screen.ForumScreen
import ru.fenroria.news.lib.news.presentation.facade.screen.OuterBrowserScreen
import ru.fenroria.news.lib.news.presentation.facade.screen.SendMistakeScreen
import ru.fenroria.news.lib.news.presentation.facade.screen.VideoPlayerScreen
import ru.fenroria.news.lib.news.presentation.facade.screen.WebViewScreen
import ru.fenroria.news.lib.news.presentation.facade.screen.YoutubePlayerScreen
import ru.fenroria.news.lib.news.presentation.model.SendMistakeFragmentParams
import ru.fenroria.news.lib.news.presentation.model.SharedElementObserver
import ru.fenroria.news.lib.news.presentation.model.audio.AudioController
import ru.fenroria.news.lib.news.presentation.model.details.NewsDetailsLoader
import ru.fenroria.news.lib.news.presentation.model.details.NewsUpdatesLoader
import ru.fenroria.news.lib.news.presentation.model.details.TestController
import ru.fenroria.news.lib.news.presentation.model.details.ViewsCounter
import ru.fenroria.news.lib.news.presentation.model.details.YesNoTestController
import ru.fenroria.news.lib.news.presentation.model.digest.DigestFragmentParams
import ru.fenroria.news.lib.news.presentation.model.digest.OnFavoriteChangedEvent
import ru.fenroria.news.lib.news.presentation.model.logic.LinkResolveLogic
import ru.fenroria.news.lib.news.presentation.model.logic.OverflowMenuLogic
import ru.fenroria.news.lib.news.presentation.model.navigation.NavigationController
import ru.fenroria.news.lib.news.presentation.model.widgets.ArticleVotesController
import ru.fenroria.news.lib.news.presentation.model.widgets.PollImagesController
import ru.fenroria.news.lib.news.presentation.view.NewsDetailsFragmentView
import ru.fenroria.news.lib.profile.presentation.facade.screen.CommentatorProfileScreen
import ru.fenroria.news.lib.profile.presentation.facade.screen.SendNewsScreen

private const val AUTHORIZATION_ADD_COMMENT = "comments_require_authorization"

/**
 * hasComments chooses between in-app comments loaded through commentsLogic and a CommentButtonItem
 * linking to urlComments; isTablet is passed to every loadComments call.
 */
@InjectViewState
class NewsDetailsFragmentPresenter(
    private val router: CustomRouter,
    private val getNewsDetailsInteractor: GetNewsDetailsInteractor,
    private val setGalleryListInteractor: SetGalleryListInteractor,
    private val setFavoriteNewsInteractor: SetFavoriteNewsInteractor,
    private val setReadNewsDetailsInteractor: SetReadNewsDetailsInteractor,
    getNewsUpdatesInteractor: GetNewsUpdatesInteractor,
    private val getMenuInteractor: GetMenuInteractor,
    private val commentsLogic: CommentsLogic,
    private val eventBus: EventBus,
    private val navigationController: NavigationController,
    val detailsFactory: DetailsFactory,
    val adsHandler: AdsHandler<Any>,
    private val hasComments: Boolean,
    private val authFacade: AuthFacade,
    val preferencesFacade: PreferencesFacade,
    private val profileFacade: ProfileFacade,
    val testController: TestController,
    val yesNotestController: YesNoTestController,
    val viewsCounter: ViewsCounter,
    resolveNewsLinkInteractor: ResolveNewsLinkInteractor,
    private val sharedElementObserver: SharedElementObserver,
    val articleVotesController: ArticleVotesController,
    val audioController: AudioController,
    val isTablet: Boolean = false,
    val pollImagesController: PollImagesController
) : BasePresenter<NewsDetailsFragmentView>() {
    /**
     * Filled by the menu request in loadNews and null until it completes, so a rubric tap before
     * then passes null to OverflowMenuLogic.getRubricPath.
     */
    private var overflowMenuContainer: OverflowMenuContainer? = null
    /**
     * Its detailsData holds the current article container. It is read by favorites, sharing, the
     * gallery, photo lookup, comments and the error report, and showUpdatedDetails overwrites it
     * with merged broadcast posts.
     */
    private val detailsLoader: NewsDetailsLoader
    private val newsUpdatesLoader: NewsUpdatesLoader
    private val linkResolveLogic: LinkResolveLogic = LinkResolveLogic(resolveNewsLinkInteractor, router, navigationController)
    /**
     * Set by setNewDetailsData and used in every request. A null recordId skips the read hit and
     * the comments load, but broadcast updates, comment answers and mistake reports dereference it
     * with !! and need it non-null.
     */
    var regionId: Int = 0
    var recordId: Long? = 0L
    private var recordAlias: String? = ""
    /**
     * Set by onFragmentShown and never reset. It decides whether showData sends the read hit and
     * the MediascopeApi event itself or leaves them to onFragmentShown.
     */
    private var isNewsShown: Boolean = false
    /**
     * Holds the vote of a user who was not logged in. sendDefferedVotes replays it after login;
     * only the latest such vote is kept.
     */
    private var isUpvote: Boolean = false
    private var commentId: Long = 0L
    private var hasDefferedVote = false
    private val sharedElementListener: SharedElementObserver.Listener
    /**
     * Only the article blocks, replaced in showData and showUpdatedDetails. showComments puts it
     * before the comments, and its first item, when it is a DetailsHeaderItem, carries the comment
     * count.
     */
    var listNews: MutableList<Any> = mutableListOf()
    /**
     * listNews plus the current comment items, passed whole to setList. It is cleared whenever the
     * article blocks change, so earlier comments are not joined to new blocks.
     */
    var allNews: MutableList<Any> = mutableListOf()

    /**
     * The live sorting held by commentsLogic. It can differ from the stored preference until
     * updateSort brings them back in line.
     */
    val actualSort: Sorting
        get() = commentsLogic.sorting

    /**
     * ASCENDING only when the stored comment sort equals its queryName; any other value, or none,
     * falls back to DESCENDING.
     */
    private val preferencesSort: Sorting
        get() = Sorting.ASCENDING.takeIf { preferencesFacade.getCommentSort() == it.queryName }
            ?: Sorting.DESCENDING

    val topCommentsListId: Int
        get() = commentsLogic.getTopCommentsListId()


    init {

        // Each load maps the interactor result through DetailsContainerMapper with this presenter
        // and the request params, then observes on the main thread, so the callbacks below can
        // touch viewState.
        detailsLoader = NewsDetailsLoader(
            { params ->
                getNewsDetailsInteractor.execute(params)
                    .map(DetailsContainerMapper(this, params))
                    .observeOn(
                        AndroidSchedulers.mainThread()
                    )
            }, object : NewsDetailsLoader.ViewController {
                // Before the blocks are shown, this sets the view counter and favorite icon, may
                // start broadcast updates, and replaces the test results container with the
                // article's totals.
                override fun showData(data: HandledNewsDetailsContainer) {
                    logDetailsView()
                    startListeningUpdatesIfRequired(data)
                    checkCustomUrl(data.newsDetails.customUrl, data.newsDetails.title)
                    viewsCounter.viewsCount = data.newsDetails.viewsCount
                    viewState.setFavoriteIcon(data.newsDetails.isFavorite)

                    // The hit is sent here only when the page is already visible; otherwise
                    // onFragmentShown sends it later. Web-view articles skip the hit but still
                    // post the MediascopeApi event.
                    if (isNewsShown) {
                        setReadNewsDetails(!data.newsDetails.isForWebView())


                        // A null recordId is sent as the string "0".
                        MediascopeApi.postEvent(
                            recordId?.toString() ?: "0",
                            data.newsDetails.webUrl
                        )

                    }

                    testController.setTestResultContainer(
                        TestResultContainer(
                            data.newsDetails.totalTestCount,
                            data.newsDetails.testResults.toMutableList()
                        )
                    )
                    showData(data.newsDetails, data.detailsBlocks)
                }

                // Hiding the comment button keeps comments closed for an article that failed to
                // load.
                override fun showError(error: Throwable) {
                    viewState.showError(error)
                    viewState.showCommentButton(false)
                }

                override fun showErrorLabel(isShown: Boolean, error: Throwable?) {

                }

                // Loading also hides the comment button; loadCommentsIfRequired shows it again
                // once blocks are present.
                override fun showLoading() {
                    viewState.showLoading()
                    viewState.showCommentButton(false)
                }

                override fun showLoadingLabel(isShown: Boolean) {
                    viewState.showLoadingLabel(isShown)
                }

            })
        // Gets detailsFactory and preferencesFacade; its callbacks drive the broadcast label and
        // the replacement of the article blocks.
        newsUpdatesLoader = NewsUpdatesLoader(
            getNewsUpdatesInteractor,
            detailsFactory,
            object : NewsUpdatesLoader.ViewController {
                override fun showUpdatesLabel(number: Int) {
                    viewState.showBroadcastLabel(number)
                }

                override fun hideUpdatesLabel() {
                    viewState.hideBroadcastLabel()
                }

                // Replaces both the loader's data and listNews, and clears allNews. Comments
                // appended earlier leave the list model until showComments rebuilds it.
                override fun showUpdatedDetails(newsDetailsContainer: HandledNewsDetailsContainer) {
                    detailsLoader.detailsData = newsDetailsContainer
                        viewState.showNews(newsDetailsContainer.detailsBlocks)
                    listNews.clear()
                    listNews.addAll(newsDetailsContainer.detailsBlocks)
                    allNews.clear()
                }

                override fun scrollToPosition(position: Int) {
                    viewState.scrollToPosition(position)
                }
            },
            preferencesFacade
        )

        // Turns a photo position reported by SharedElementObserver into a block index and a
        // sub-index for the view. It is registered in onFragmentShown and removed in onDestroy.
        sharedElementListener = object : SharedElementObserver.Listener {
            override fun onSharedElementChanged(position: Int) {
                val (absPosition, subPosition) = findAbsolutePhotoPosition(position)
                viewState.changeSharedElement(absPosition, subPosition)
            }
        }

        // Forwards CommentsLogic output to the same view as the article. The sticky-header and
        // empty-view callbacks are left empty here.
        commentsLogic.setViewController(object : CommentsLogic.ViewController {


            override fun sortChanged(
                mapToCommentItems: List<CommentItem>,
                headerComments: Int,
                totalCommentsCount: Long,
                currentSorting: Sorting
            ) {
                viewState.addDataToBottom(mapToCommentItems)
                viewState?.sortChangedNew(headerComments)
            }

            override fun bindStickyHeader(position: Int, commentsCount: Long, sorting: Sorting?) {

            }

            override fun incrementVotes(commentId: Long, isUpVote: Boolean) {
                viewState.incrementVotes(commentId, isUpVote)
            }

            override fun insertDetailsItems(
                comments: List<Any>,
                startPosition: Int,
                count: Int
            ) {
                viewState.insertData(comments, startPosition, count)
            }

            override fun removeDetailsItems(startPosition: Int, count: Int, isWithDivider: Boolean) {
                viewState.removeData(startPosition, count, isWithDivider)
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

            override fun showBottomLoading(loading: Boolean) {
                viewState.showBottomLoading(loading)
            }

            override fun showCommentButton(isCommentAnswer: Boolean) {
                viewState.changeCommentButtonAppearance(isCommentAnswer)
            }

            // Rebuilds allNews from scratch on each call, article blocks first and the given
            // comment items after them, then hands the whole list to setList. A non-zero total
            // updates the counter and the header item.
            override fun showComments(
                list: List<Any>,
                position: Int?,
                sorting: Sorting?,
                totalCommentsCount: Long?,
                defferedRefresh: Boolean,
            ) {
                allNews.clear()
                //set comments counter
                if (totalCommentsCount != null && totalCommentsCount != 0L){
                    viewState.countComments(totalCommentsCount)
                    (listNews.firstOrNull() as? DetailsHeaderItem)?.comments = totalCommentsCount
                }

                // For a zero total, the counter shows the header's existing comments value. Each
                // CommentsBlockTitleItem in list is set in place to that same value.
                if (totalCommentsCount != null && totalCommentsCount == 0L){
                    (listNews.firstOrNull() as? DetailsHeaderItem)?.let { item ->
                        // set default "комментарии"
                        viewState.countComments(item.comments)
                        list.map {
                            if (it is CommentsBlockTitleItem) {
                                it.commentsCount = item.comments
                            }
                            it
                        }
                    }
                }
                allNews.addAll(listNews)
                allNews.addAll(list)
                viewState.setList(allNews)
                // With a position given, ascending order scrolls to the last item of allNews and
                // descending to position. For example, 12 blocks plus 8 comments ascending scrolls
                // to index 19. A deferred refresh then asks for the next page.
                position?.let {

                    viewState.scrollTopClick(if (sorting == Sorting.ASCENDING) allNews.size - 1 else position)

                    if (defferedRefresh) onNextPage()

                }
            }

            override fun showDetailsItems(comments: List<Any>) {
                viewState.addDataToBottom(comments)
            }

            override fun showEmptyView(emptyPosition: Int, isDefaultCommentsBlockEnabled: Boolean) {
            }

            // On a comment error, a title item with count 0 and the current sort is appended, so
            // the comments section still has a header above the error.
            override fun showError(error: Throwable) {
                viewState.addDataToBottom(listOf(CommentsBlockTitleItem(0, actualSort)))
                viewState.showBottomError(error)
            }

            override fun showLoading(loading: Boolean) {
                viewState.showBottomLoading(loading)
            }

            override fun showStickyHeader(show: Boolean) {

            }

            // Top loading reuses the article's loading label.
            override fun showTopLoading(loading: Boolean) {
                viewState.showLoadingLabel(loading)
            }

            override fun updateItem(item: Any, position: Int) {
                viewState.updateItem(item, position)
            }

        })

        // Applies the stored sort preference before any comments are loaded.
        commentsLogic.setSorting(preferencesSort)
    }

    private fun checkCustomUrl(customUrl: String, title: String) {
        linkResolveLogic.checkCustomUrl(customUrl, title)
    }

    /**
     * Bundles the current record fields with newsUpdatesLoader.order, so a reload keeps the
     * current broadcast order.
     */
    private fun createParams(isForceUpdate: Boolean): DetailsParams {
        return DetailsParams(
            recordId,
            recordAlias,
            regionId,
            isForceUpdate,
            newsUpdatesLoader.order
        )
    }

    /**
     * Scans the blocks in order and returns the first match as block index and inner index. Single
     * photos and left halves give 0, right halves 1, and galleries the photo's index. For example,
     * position 5 as the third photo of a gallery at block 3 gives 3 to 2. No data or no match
     * gives 0 to 0.
     */
    private fun findAbsolutePhotoPosition(relativePosition: Int): Pair<Int, Int> {
        detailsLoader.detailsData?.let { detailsContainer ->
            detailsContainer.detailsBlocks.forEachIndexed { blockPosition, item ->
                if (item is DetailsPhotoItem && item.position == relativePosition) {
                    return blockPosition to 0
                }
                if (item is DoublePhotoItem && item.leftPhoto.position == relativePosition) {
                    return blockPosition to 0
                }
                if (item is DoublePhotoItem && item.rightPhoto.position == relativePosition) {
                    return blockPosition to 1
                }
                if (item is GalleryItem) {
                    item.photoList.forEachIndexed { photoPosition, photo ->
                        if (photo.position == relativePosition) {
                            return blockPosition to photoPosition
                        }
                    }
                }
            }
        }
        return 0 to 0
    }


    /**
     * Does nothing until an article id is loaded. The icon, the stored flag and the
     * OnFavoriteChangedEvent change only when the interactor returns true; false leaves everything
     * as it was.
     */
    private fun handleFavoriteChange(isFavorite: Boolean) {
        val newsId = detailsLoader.detailsData?.newsDetails?.id
        if (newsId != null) {
            val params = FavoriteParameters(isFavorite, newsId)
            setFavoriteNewsInteractor.setFavorite(params)
                .subscribe({
                    if (it) {
                        viewState.setFavoriteIcon(isFavorite)
                        detailsLoader.detailsData?.newsDetails?.isFavorite = isFavorite
                        eventBus.postEvent(OnFavoriteChangedEvent(isFavorite, newsId))
                    }
                }, {
                    FavoriteErrorHandler(it)
                })
                .also { addToComposite(it) }
        }
    }

    private fun logDetailsView() {
        ContentViewParams(
            ContentType.News,
            ContentName.DETAILS
        ).also { logContentView(it) }
    }

    /**
     * A successful hit returns a delta that is added to the view counter. A null recordId sends
     * nothing. The hit stays out of the composite: the read mark (the article's History entry) is
     * stored when the portal answers, which may come after the reader has gone back.
     */
    private fun setReadNewsDetails(isSend: Boolean) {
        // isSend is false for web-view articles, so no hit and no view-counter delta come from
        // them.
        if (isSend) {
            recordId?.let {
                val params = NewsHitParams(regionId, it)
                setReadNewsDetailsInteractor.execute(params).subscribe({ delta ->
                    viewsCounter.setDelta(delta)
                }, {
                    ReadErrorHandler(it)
                })
            }
        }
    }


    /**
     * Web-view articles open the long read at webUrl and leave listNews and allNews untouched.
     * Other articles replace listNews with the new blocks and clear allNews. The mature dialog is
     * requested in both cases.
     */
    private fun showData(
        newsDetails: NewsDetails,
        newsBlocks: List<Any>
    ) {
        if (newsDetails.isForWebView()) {
            viewState.showLongread(newsDetails.webUrl)

        } else {
            viewState.showNews(newsBlocks)
            listNews.clear()
            listNews.addAll(newsBlocks)
            allNews.clear()

        }

        if (newsDetails.isMatureContent) viewState.showMatureDialog(true)
    }

    /**
     * Only a started broadcast subscribes. The ids of posts already loaded and updateTimeStamp go
     * to the updates loader, and recordId must be non-null at this point.
     */
    private fun startListeningUpdatesIfRequired(detailsContainer: HandledNewsDetailsContainer?) {
        val newsDetails = detailsContainer?.newsDetails

        if (newsDetails?.isBroadcastStarted() == true) {
            val postIds = HashSet<Long>()
            for (post in newsDetails.posts) postIds.add(post.id)
            newsUpdatesLoader.startListeningForUpdates(
                recordId!!,
                regionId,
                newsDetails.updateTimeStamp,
                postIds
            )
        }
    }

    fun cancelListener() {
        commentsLogic.cancelListener()
    }

    fun getNativeAdParameters(context: Context): NativeAdParameters =
        (context.applicationContext as CoreApp).adsConfig.detailsPagerAdsParameters

    /**
     * Acts only once article blocks exist; otherwise the button is hidden. If comments are
     * disallowed, the button is hidden. If hasComments is set and comments are enabled in
     * preferences, it shows the button with the count and loads comments. If hasComments is set
     * but comments are disabled, it hides the button. Without hasComments, it appends a
     * CommentButtonItem and hides the button.
     */
    fun loadCommentsIfRequired() {
        val detailsData = detailsLoader.detailsData
        val detailsBlocks = detailsData?.detailsBlocks
        when {
            detailsData != null && !detailsBlocks.isNullOrEmpty() -> {
                if (!detailsData.newsDetails.isCommentsAllowed) viewState.showCommentButton(
                    false
                ) else {
                    val newsDetails = detailsData.newsDetails

                    if (hasComments && !preferencesFacade.isCommentDisabled) {
                        viewState.showCommentButton(true, newsDetails.commentsCount)
                        // Passes the block count as the comments start position, e.g. 12 for an
                        // article with 12 blocks.
                        commentsLogic.updateInitPosition(detailsData.detailsBlocks.size)
                        recordId?.let {
                            commentsLogic.loadComments(it, regionId, isTablet, true)
                        }

                    } else if (hasComments && preferencesFacade.isCommentDisabled) viewState.showCommentButton(
                        false
                    )
                    else {
                        viewState.addDataToBottom(
                            listOf(
                                CommentButtonItem(
                                    newsDetails.urlComments,
                                    newsDetails.commentsCount
                                )
                            )
                        )
                        viewState.showCommentButton(false)
                    }

                }
            }
            else -> viewState.showCommentButton(false)
        }
    }

    /**
     * Starts three separate requests: the article, the votes and the menu. isForcedUpdate reaches
     * both the article params and the menu load, and only the menu subscription is added to the
     * composite here.
     */
    fun loadNews(isForcedUpdate: Boolean = false) {
        detailsLoader.load(createParams(isForcedUpdate))
        articleVotesController.load(recordId, recordAlias, regionId)
        getMenuInteractor.loadMenu(isForcedUpdate)
            .subscribe({ overflowMenuContainer = it }, { MenuErrorHandler(it) })
            .also { addToComposite(it) }
    }

    /**
     * After a successful answer, a forced reload starts and then the answer id and text are stored
     * on the controller; a failure only notifies the view.
     */
    fun onAnswerWithPicturesClicked(answerId: Long, textResult: String) {
        pollImagesController.answerOnPollNew(answerId)
            .subscribe(
                {
                    loadNews(true)
                    pollImagesController.answerId = answerId
                    pollImagesController.textResult = textResult
                },
                {
                    viewState?.onUserPollImagesFailed()
                })
            .also { addToComposite(it) }
    }

    fun onAuthorizeButtonClicked() {
        router.navigateTo(AuthorizationScreen())
    }

    fun onBackClicked(): Boolean {
        router.exit()
        return true
    }

    /**
     * A user who is not logged in is sent to login and nothing is remembered, unlike votes. A
     * successful ban refreshes the comments.
     */
    fun onBanClicked(userId: Long) {
        when {
            authFacade.isUserAuthorized() -> {
                profileFacade.banUserProfile(userId)
                    .subscribe({ refreshComments() }, { BanErrorHandler(it) })
                    .also { addToComposite(it) }
            }
            else -> router.navigateTo(AuthorizationScreen())
        }
    }

    /**
     * Merges pending posts into the current data, then moves the comments start to the new block
     * count, because the merge grows the article.
     */
    fun onBroadcastLabelClicked() {
        val detailsData = detailsLoader.detailsData ?: return
        newsUpdatesLoader.onNewPostMerge(detailsData, adsHandler)
        commentsLogic.updateInitPosition(detailsData.detailsBlocks.size)
    }

    fun onBroadcastOrderChanged() {
        val detailsData = detailsLoader.detailsData ?: return
        newsUpdatesLoader.onOrderChanged(detailsData, adsHandler)
    }

    fun onBrowserLinkClicked(link: String) =
        router.navigateTo(BrowserScreen(WebParams(link, "")))

    fun onCallClicked(phone: String) {
        viewState?.callUp(phone)
    }

    /**
     * commentsLogic gets the navigation to AnswerCommentScreen as a callback; recordId must be
     * non-null when that callback runs.
     */
    fun onCommentAnswerClicked(commentId: Long) {
        val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        if (authFacade.isUserAuthorized()) {
            commentsLogic.onAnswerClicked(commentId) {
                router.navigateTo(AnswerCommentScreen(commentId, recordId!!))
            }
        } else {
            commentsLogic.onAnswerClicked(commentId) {
                router.navigateTo(AnswerCommentScreen(commentId, recordId!!))
            }
        }
    }

    fun onCommentButtonClicked() {
        commentsLogic.onCommentButtonClicked()
    }

    fun onCommentClicked(id: Long) {
        commentsLogic.goToComment(id)
    }

    fun onComplainClicked(recordId: Long, commentId: Long) {
        router.navigateTo(ComplainScreen(commentId, recordId))
    }

    /**
     * Cancels every loader and controller started in init, and removes the listener set in
     * onFragmentShown, before calling super.onDestroy last.
     */
    override fun onDestroy() {
        linkResolveLogic.cancel()
        detailsLoader.cancel()
        commentsLogic.cancel()
        newsUpdatesLoader.cancel()
        sharedElementObserver.removeListener(sharedElementListener)
        articleVotesController.onDestroy()
        audioController.cancel()
        super.onDestroy()
    }

    /**
     * Works like a swipe refresh without loadCommentsIfRequired: the updates loader refreshes, the
     * article reloads forced, and comments refresh deferred.
     */
    fun onErrorButtonClicked() {
        newsUpdatesLoader.refresh()
        loadNews(true)
        commentsLogic.defferedRefresh()
    }

    /**
     * Requests the opposite of the stored flag. It returns true as soon as the request starts,
     * before the interactor answers, and false only when no article is loaded.
     */
    fun onFavoriteClicked(): Boolean {
        detailsLoader.detailsData?.newsDetails?.isFavorite?.let {
            handleFavoriteChange(!it)
            return true
        }
        return false
    }

    fun onFeedbackClicked(feedbackItem: FeedbackItem) {
        router.navigateTo(SendNewsScreen(preferencesFacade.currentRegionId, recordId, feedbackItem.id))
    }

    /**
     * The test listener is set on first attach; finished tests and refreshed positions are passed
     * to the view.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        testController.setTestListener(object : TestController.TestListener {
            override fun onTestFinished(position: Int) {
                viewState.showTestResult(position)
            }

            override fun onTestRefreshed(position: Int) {
                viewState.scrollToPosition(position)
            }
        })
    }

    fun onForumLinkClicked(url: String) {
        router.navigateTo(ForumScreen(WebParams(url, "")))
    }

    /**
     * Marks the page visible. If data already arrived, the read hit (skipped for web views) and
     * the MediascopeApi event go out here, since showData held them back while hidden. The mature
     * dialog is requested again.
     */
    fun onFragmentShown() {
        isNewsShown = true
        if (detailsLoader.detailsData != null) {
            detailsLoader.detailsData?.let {
                setReadNewsDetails(!it.newsDetails.isForWebView())

                MediascopeApi.postEvent(
                    recordId?.toString() ?: "0",
                    it.newsDetails.webUrl
                )

                if (it.newsDetails.isMatureContent) viewState.showMatureDialog(true)

            }
        }
        sharedElementObserver.setListener(sharedElementListener)
    }

    fun onIframeClicked(url: String) {
        router.navigateTo(WebViewScreen(url))
    }

    /**
     * The interactor stores the gallery list first, and navigation happens only when it reports
     * true. With no data, an empty list is stored.
     */
    fun onImageClicked(position: Int, thumbnailUrl: String) {
        val galleryBundle =
            GalleryBundle(detailsLoader.detailsData?.galleryList ?: emptyList(), position, thumbnailUrl)
        setGalleryListInteractor.execute(galleryBundle).subscribe({
            if (it) viewState.navigateToGallery()
        }, { GalleryErrorHandler(it) })
            .also { addToComposite(it) }
    }

    fun onLastVisiblePositionChanged(position: Int) {
        commentsLogic.onLastVisibleItemPositionChange(position)
    }

    fun onNewsLinkClicked(link: String) {
        linkResolveLogic.resolveLink(link, "")
    }

    fun onNextPage() {
        commentsLogic.loadNextPage()
    }

    /**
     * Navigates only when a rubric path is found in the loaded menu; with no menu or an unknown
     * rubric, nothing happens and nothing is logged.
     */
    fun onRubricClicked(rubricId: Long, title: String) {
        OverflowMenuLogic.getRubricPath(
            rubricId,
            overflowMenuContainer
        )?.let {
            TransitionToRubricEvent(From.Details)
                .also { logCustomEvent(it) }
            router.navigateTo(DigestScreen(DigestFragmentParams(it, title, false)))
        }
    }

    /**
     * Appends fixed utm parameters, so a url such as host/path becomes
     * host/path?utm_source=app&utm_medium=android. Returns false when there is no data or the url
     * is empty.
     */
    fun onShareClicked(): Boolean {
        detailsLoader.detailsData?.newsDetails?.url?.let {
            if (it.isNotEmpty()) {
                it.plus("?utm_source=app&utm_medium=android").also(viewState::shareNews)
                return true
            }
        }
        return false
    }

    fun onShowChildCommentsClicked(id: Long) {
        commentsLogic.showChild(id)
    }

    fun onSortingChange() {
        commentsLogic.changeSorting()
    }

    fun onStop() {
        audioController.pauseAudio()
    }

    /**
     * Unlike the error button, this also calls loadCommentsIfRequired right after starting the
     * reload, so it works on the data held at that moment.
     */
    fun onSwipeRefreshed() {
            newsUpdatesLoader.refresh()
            loadNews(true)
            commentsLogic.defferedRefresh()
            loadCommentsIfRequired()

    }


    /**
     * Upper-cases the first character only when it is lowercase, in the default locale: "economy"
     * becomes "Economy" and "NASA" stays as it is. An empty tag passes through. The raw tag, not
     * the title, goes into the list query.
     */
    @SuppressLint("all")
    fun onTagClicked(tag: String) {
        val title = when {
            tag.isNotEmpty() -> tag[0].let {
                when {
                    it.isLowerCase() -> it.titlecase(Locale.getDefault())
                    else -> it.toString()
                }
            } + tag.substring(1)
            else -> tag
        }
        NavigationController.ListParams(title = title, tag = tag)
            .also { navigationController.navigateToList(router, it) }
    }

    /**
     * Url and title fall back to empty strings when no article is loaded; recordId must be
     * non-null.
     */
    fun onTextErrorSend(errorText: String, previousText: String, nextText: String) {
        val url = detailsLoader.detailsData?.newsDetails?.url ?: ""
        val title = detailsLoader.detailsData?.newsDetails?.title ?: ""
        SendMistakeFragmentParams(recordId!!, regionId, url, title, errorText, previousText, nextText)
            .also { router.navigateTo(SendMistakeScreen(it)) }
    }

    fun onThemeClicked(themeId: Long, title: String) {
        logCustomEvent(TransitionToThemeEvent(From.Details))
        navigationController.navigateToList(
            router,
            NavigationController.ListParams(title = title, theme = themeId.toString())
        )
    }

    fun onTopCommentsListChanged(position: Int) {
        commentsLogic.onTopCommentsListChanged(position)
    }

    fun onUserClicked(userId: Long) {
        router.navigateTo(CommentatorProfileScreen(userId))
    }

    fun onVideoClicked(url: String) {
        router.navigateTo(VideoPlayerScreen(url))
    }

    /**
     * Votes from logged-in users go straight to commentsLogic. Otherwise the vote is stored and
     * login opens, so sendDefferedVotes can send it afterwards; a second vote before login
     * overwrites the first.
     */
    fun onVoteClicked(commentId: Long, isUpVote: Boolean) {
        when {
            authFacade.isUserAuthorized() -> commentsLogic.onVoteClicked(commentId, isUpVote)
            else -> {
                hasDefferedVote = true
                this.commentId = commentId
                isUpvote = isUpVote
                router.navigateTo(AuthorizationScreen())
            }
        }
    }

    /**
     * When the app is installed, the in-app player opens with the id taken from url; otherwise the
     * url opens in an outside browser.
     */
    fun onYouTubeClicked(url: String, isYoutubeInstalled: Boolean) {
        if (isYoutubeInstalled) {
            YoutubePlayerScreen(getYoutubeVideoId(url)).also { router.navigateTo(it) }
        } else {
            OuterBrowserScreen(url).also { router.navigateTo(it) }
        }
    }

    fun openSocialNetwork(link: String) {
        viewState?.openURL(link)
    }

    fun refreshComments() {
        viewState.showProgressBar()
        commentsLogic.refreshComments()
    }

    /**
     * Sends the stored vote only once the user is logged in, then clears the flag so it goes out
     * once.
     */
    fun sendDefferedVotes() {
        if (hasDefferedVote && authFacade.isUserAuthorized()) {
            commentsLogic.onVoteClicked(commentId, isUpvote)
            hasDefferedVote = false
        }
    }

    /**
     * Clears test state only when the id changes, compared before recordId is overwritten, so
     * setting the same id again keeps answers. regionId defaults to 0.
     */
    fun setNewDetailsData(
        newsId: Long?,
        alias: String?,
        regionId: Int = 0
    ) {
        if (recordId != newsId) testController.clear()

        recordId = newsId
        recordAlias = alias
        this.regionId = regionId
    }

    /**
     * A matching sort leaves comments untouched; only a mismatch calls
     * commentsLogic.changeSorting.
     */
    fun updateSort() {
        if (commentsLogic.sorting != preferencesSort) onSortingChange()
    }

}
