/*
 * Drives a news digest screen. It wires four helpers (StoriesLogic, DigestLoader,
 * OverflowMenuLogic and LinkResolveLogic) to view-controller objects that forward their results to
 * viewState or to the injected stories, feed and hot-new controllers. loadDigest records the
 * digest type, then starts the stories, digest and menu loads and a delayed migration check. The
 * digest data held by digestLoader is the shared state read by navigation, read marking and the
 * photo and video handlers. Read marks that arrive before that data exists are queued and applied
 * when the digest is shown.
 */
package ru.fenroria.news.lib.news.presentation.presenter

import android.app.Activity
import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import moxy.InjectViewState

import ru.fenroria.news.lib.config.domain.entity.link.DetailsByOldIdResolvedLink
import ru.fenroria.news.lib.config.domain.entity.link.DetailsResolvedLink
import ru.fenroria.news.lib.config.domain.entity.link.ResolvedLink
import ru.fenroria.news.lib.config.domain.interactor.ResolveNewsLinkInteractor
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.core.CoreApp
import ru.fenroria.news.lib.core.ads.entities.AdBlock
import ru.fenroria.news.lib.core.analytics.event.DepthClickEvent
import ru.fenroria.news.lib.core.analytics.event.InteractionEvent
import ru.fenroria.news.lib.core.analytics.event.JumpToDetailsEvent
import ru.fenroria.news.lib.core.analytics.event.TransitionToRubricEvent
import ru.fenroria.news.lib.core.analytics.event.TransitionToThemeEvent
import ru.fenroria.news.lib.core.analytics.logContentView
import ru.fenroria.news.lib.core.analytics.logCustomEvent
import ru.fenroria.news.lib.core.analytics.params.Action
import ru.fenroria.news.lib.core.analytics.params.Block
import ru.fenroria.news.lib.core.analytics.params.Column
import ru.fenroria.news.lib.core.analytics.params.ContentName
import ru.fenroria.news.lib.core.analytics.params.ContentType
import ru.fenroria.news.lib.core.analytics.params.ContentViewParams
import ru.fenroria.news.lib.core.analytics.params.Device
import ru.fenroria.news.lib.core.analytics.params.From
import ru.fenroria.news.lib.core.entity.BasePresenter
import ru.fenroria.news.lib.core.entity.DetailsParams
import ru.fenroria.news.lib.core.eventbus.EventBus
import ru.fenroria.news.lib.core.eventbus.events.Event
import ru.fenroria.news.lib.core.eventbus.events.OnChosenCityChangedEvent
import ru.fenroria.news.lib.core.eventbus.events.OnNewsOpenedEvent
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.core.utils.getYoutubeVideoId
import ru.fenroria.news.lib.news.domain.entities.MockType
import ru.fenroria.news.lib.news.domain.entities.StoriesContainer
import ru.fenroria.news.lib.news.domain.entities.containers.PhotoOfTheDayBundle
import ru.fenroria.news.lib.news.domain.entities.containers.StoriesBundle
import ru.fenroria.news.lib.news.domain.entities.containers.VideoOfTheDayBundle
import ru.fenroria.news.lib.news.domain.entities.containers.VideoShortsBundle
import ru.fenroria.news.lib.news.domain.entities.digest.DigestContainer
import ru.fenroria.news.lib.news.domain.entities.digest.DigestParams
import ru.fenroria.news.lib.news.domain.entities.digest.DigestType
import ru.fenroria.news.lib.news.domain.entities.list.ArticleItem
import ru.fenroria.news.lib.news.domain.entities.list.SupercoverItem
import ru.fenroria.news.lib.news.domain.entities.logic.ads.AdsHandler
import ru.fenroria.news.lib.news.domain.entities.menu.HotNew
import ru.fenroria.news.lib.news.domain.entities.menu.OverflowMenuContainer
import ru.fenroria.news.lib.news.domain.entities.menu.RubricItem
import ru.fenroria.news.lib.news.domain.entities.menu.ThemeItem
import ru.fenroria.news.lib.news.domain.entities.section.GroupSubsectionImlp
import ru.fenroria.news.lib.news.domain.entities.section.LeftColumnSectionItem
import ru.fenroria.news.lib.news.domain.entities.section.SectionItem
import ru.fenroria.news.lib.news.domain.entities.section.SupercoverSectionItem
import ru.fenroria.news.lib.news.domain.entities.section.WidgetsSectionItem
import ru.fenroria.news.lib.news.domain.interactor.GetDigestInteractor
import ru.fenroria.news.lib.news.domain.interactor.GetMenuInteractor
import ru.fenroria.news.lib.news.domain.interactor.GetMigrationInteractor
import ru.fenroria.news.lib.news.domain.interactor.GetStoriesInteractor
import ru.fenroria.news.lib.news.domain.interactor.LogActivityInteractor
import ru.fenroria.news.lib.news.domain.interactor.SetPhotoBundleInteractor
import ru.fenroria.news.lib.news.domain.interactor.SetVideoBundleInteractor
import ru.fenroria.news.lib.news.domain.interactor.SetVideoShortsBundleInteractor
import ru.fenroria.news.lib.news.presentation.common.FeedController
import ru.fenroria.news.lib.news.presentation.common.HotNewController
import ru.fenroria.news.lib.news.presentation.common.StoriesController
import ru.fenroria.news.lib.news.presentation.model.digest.ComposeStrategy
import ru.fenroria.news.lib.news.presentation.model.digest.DigestLoader
import ru.fenroria.news.lib.news.presentation.model.digest.DigestModel
import ru.fenroria.news.lib.news.presentation.model.logic.LinkResolveLogic
import ru.fenroria.news.lib.news.presentation.model.logic.OverflowMenuLogic
import ru.fenroria.news.lib.news.presentation.model.logic.StoriesLogic
import ru.fenroria.news.lib.news.presentation.model.navigation.NavigationController
import ru.fenroria.news.lib.news.presentation.utils.InterstitialAdStore
import ru.fenroria.news.lib.news.presentation.view.DigestFragmentView

/**
 * An empty rubricName marks the root digest: onBackClicked then returns false. isSearchTitle
 * enables showSearchTitle. activity is handed to interstitialAdStore when a resolved link is
 * clicked.
 */
@InjectViewState
class DigestFragmentPresenter(
    private val rubricName: String,
    private val router: CustomRouter,
    private val getDigestInteractor: GetDigestInteractor,
    private val getMigrationInteractor: GetMigrationInteractor,
    private val setPhotoBundle: SetPhotoBundleInteractor,
    private val setVideoBundle: SetVideoBundleInteractor,
    private val setVideoShortsBundle: SetVideoShortsBundleInteractor,
    private val eventBus: EventBus,
    private val navigationController: NavigationController,
    private val adsHandler: AdsHandler<SectionItem>,
    val feedController: FeedController,
    resolveNewsLinkInteractor: ResolveNewsLinkInteractor,
    getMenuInteractor: GetMenuInteractor,
    private val isSearchTitle: Boolean,
    val hotNewController: HotNewController,
    val preferencesFacade: PreferencesFacade,
    val interstitialAdStore: InterstitialAdStore,
    val storiesInteractor: GetStoriesInteractor,
    val storiesController: StoriesController,
    val isInstallFromUpdate: Boolean,
    val logActivityInteractor: LogActivityInteractor,
    val activity: Activity,
) : BasePresenter<DigestFragmentView>() {


    /**
     * Stays UNKNOWN, which maps to ComposeStrategy.DEFAULT, until loadDigest runs. Retry, refresh
     * and city-change reloads reuse the last value.
     */
    private var digestType = DigestType.UNKNOWN
    /**
     * Holds only the latest link resolution. Each new click disposes the previous one, so only the
     * last click opens. It is not added to the composite.
     */
    private var disposable: Disposable? = null

    /**
     * apply runs a forced stories load during construction, before any view attaches. loadDigest
     * loads the stories again later with its own flag.
     */
    private val storiesLogic = StoriesLogic(
        storiesInteractor, object : StoriesLogic.ViewController {
            override fun hideView() {
                // Clears the stories before hiding, so a later show does not reuse stale stories.
                storiesController.setStories(null)
                storiesController.hideView()
            }

            override fun setData(container: StoriesContainer?) {
                storiesController.setStories(container)
            }

            override fun showToolpit() {
                viewState.showTTT()
            }
        }
    ).apply { loadStories(true) }

    /**
     * Each call passes adsHandler into the digest interactor.
     */
    private val digestLoader = DigestLoader(
        loadDigest = { params -> getDigestInteractor.execute(params, adsHandler) },
        viewController = object : DigestLoader.ViewController {
            // The order matters: log the view, set the search title, apply queued read marks and
            // push the shorts bundle, all before the list is composed and shown.
            override fun showData(data: DigestContainer) {
                logDigestView(data.sectionItems)
                showSearchTitle(data, isSearchTitle)
                setDefferedReadState()
                setVideoBundle()

                viewState.showData(
                    DigestModel(
                        composeStrategy.composeList(data.sectionItems),
                        data.digestTimeStamp
                    )
                )
            }

            override fun showError(error: Throwable) {
                viewState.showError(error)
            }

            // The label is shown only when isShown is true and an error is present. Any other
            // combination hides it.
            override fun showErrorLabel(isShown: Boolean, error: Throwable?) {
                when {
                    isShown && error != null -> viewState.showErrorLabel(error)
                    else -> viewState.hideErrorLabel()
                }
            }

            override fun showLoading() {
                viewState.showLoading()
            }

            override fun showLoadingLabel(isShown: Boolean) {
                viewState.showLoadingLabel(isShown)
            }
        }
    )

    /**
     * Menu links go through resolveLink and then openLinkResolve, so they also report an
     * interstitial click. Links from onLinkClicked do not.
     */
    private val overflowMenuLogic = OverflowMenuLogic(
        getMenuInteractor = getMenuInteractor,
        linkClickListener = ::resolveLink,
        viewController = object : OverflowMenuLogic.ViewController {
            override fun setHotNew(hotNew: HotNew) {
                hotNewController.setHotNew(hotNew)
            }

            // One menu payload is spread over three targets: the view's menu, the feed controller
            // and the hot-new controller.
            override fun setMenuData(menuData: OverflowMenuContainer) {
                viewState.setOverflowMenuData(menuData)
                feedController.setFeed(menuData.feedList)
                hotNewController.setHotNew(menuData.hotNew)
            }

            override fun showMenu(isShown: Boolean) {
                viewState.showOverflowMenu(isShown)
            }
        },
        router = router,
        navigationController = navigationController
    )

    private val linkResolveLogic = LinkResolveLogic(
        resolveNewsLinkInteractor = resolveNewsLinkInteractor,
        router = router,
        navigationController = navigationController
    )

    /**
     * News ids marked read before digest data exists. The HashSet drops repeated ids.
     */
    private val defferedIds = HashSet<Long>()

    /**
     * Rebuilt on every access. It gives the ordered id list used to page through details. Group
     * subsections add their ids only on PHONE. Other sections add their idMap keys. A supercover
     * section also adds its record's id. With no data, or empty sections, the list is empty. For
     * example, on a tablet a grouped news id is absent, so its position falls back to 0.
     */
    private val initialList: List<Long>
        get() {
            val data = digestLoader.digestData

            data?.sectionItems?.takeIf { it.isNotEmpty() }?.let { itemsList ->
                val initialList = mutableListOf<Long>()
                for (it in itemsList) {
                    if (it is GroupSubsectionImlp) {
                        if (digestType == DigestType.PHONE) {
                            for (e in it.subsections) {
                                for (sub in e.sectionIdMap.entries) {
                                    initialList.add(sub.key)
                                }
                            }
                        }
                    } else {
                        for (item in it.idMap.entries) {
                            initialList.add(item.key)
                        }
                    }

                    if (it is SupercoverSectionItem) {
                        // Precondition: a supercover section's first item is a SupercoverItem.
                        val supercover = (it.itemsList.first() as SupercoverItem)
                        supercover.articleData.recordDetails?.let { articleDetails ->
                            initialList.add(articleDetails.id)
                        }
                    }
                }
                return initialList
            }

            return emptyList()
        }

    private val composeStrategy: ComposeStrategy
        get() = when (digestType) {
            DigestType.PHONE -> ComposeStrategy.PHONE
            DigestType.TABLET_PORT -> ComposeStrategy.TABLET
            DigestType.TABLET_LAND -> ComposeStrategy.TABLET_LARGE
            DigestType.UNKNOWN -> ComposeStrategy.DEFAULT
        }

    /**
     * Wraps the current stories in a new StoriesContainer. It is null when no stories are loaded.
     */
    val stories: StoriesContainer?
        get() = storiesLogic.container?.let { container ->
            StoriesContainer(container)
        }

    /**
     * Subscribes to the app event bus once per presenter. The subscription is disposed with the
     * composite.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        val d = eventBus.eventBus
            .subscribe { event ->
                handleEvent(event)
            }

        addToComposite(d)
    }

    /**
     * Each call, including refresh, retry and city change, schedules another migration check. That
     * check shows its dialog after a 3-second delay.
     */
    fun loadDigest(isForcedUpdate: Boolean = false, mockType: MockType = MockType.LIVE, digestType: DigestType) {
        this.digestType = digestType
        storiesLogic.loadStories(isForcedUpdate)
        digestLoader.load(DigestParams(digestType, rubricName, isForcedUpdate, mockType))
        overflowMenuLogic.loadMenu(isForcedUpdate)

        val d = getMigrationInteractor.getMigrationRegion()
            .delay(3L, TimeUnit.SECONDS)
            .subscribe({
                viewState.showMigrationDialog(it)
            }, MigrationErrorSink)

        addToComposite(d)
    }

    fun logDigestElementsView(recyclerView: RecyclerView, isAdLoadIsOver: Boolean, list: MutableList<Pair<Any, Boolean>>) {
        logActivityInteractor.logViewDigestActivity(recyclerView, isAdLoadIsOver, list)
    }

    /**
     * Logs a TopMenu interaction with Action.Scroll.
     */
    fun logOnOverflowMenuClicked() {
        logCustomEvent(
            InteractionEvent(
                block = Block.TopMenu,
                action = Action.Scroll
            )
        )
    }

    fun logTopMenuViewEvent() {
        logCustomEvent(
            InteractionEvent(
                block = Block.TopMenu,
                action = Action.View
            )
        )
    }

    /**
     * Returns true after exiting only inside a rubric. false lets the caller handle back on the
     * root digest.
     */
    fun onBackClicked(): Boolean {
        return if (rubricName.isNotEmpty()) {
            router.exit()
            true
        } else false
    }

    /**
     * Uses the current region id for comments, then marks the news read.
     */
    fun onCommentsIconClicked(newsId: Long) {
        navigateToNewsComments(newsId, preferencesFacade.currentRegionId)
        setReadState(newsId)
    }

    /**
     * The helpers are cancelled before super.onDestroy.
     */
    override fun onDestroy() {
        overflowMenuLogic.cancel()
        linkResolveLogic.cancel()
        digestLoader.cancel()
        super.onDestroy()
    }

    fun onErrorButtonClicked() {
        // Retries with the last digest type as a non-forced LIVE load.
        loadDigest(digestType = digestType)
    }

    fun onFabButtonClicked(title: String) {
        navigationController.navigateToList(
            router,
            NavigationController.ListParams(title = title, rubric = rubricName)
        )
    }

    fun onFavoriteClicked() {
        logOnOverflowMenuItemClicked()
        overflowMenuLogic.onFavoriteClicked()
    }

    fun onHistoryClicked() {
        logOnOverflowMenuItemClicked()
        overflowMenuLogic.onHistoryClicked()
    }

    fun onLinkClicked(link: String?, title: String?) {
        // Does nothing unless both link and title are present.
        if (link != null && title != null) {
            disposable?.dispose()
            disposable = linkResolveLogic.resolveLink(link)
                .subscribe({ resolveNews ->
                    linkResolveLogic.openLinkResolve(resolveNews, title)
                }, { e1 ->
                    linkResolveLogic.onLinkResolvingError(e1)
                })
        }
    }

    fun onListItemClicked(newsId: Long) {
        navigateToNewsDetail(newsId)
        setReadState(newsId)
    }

    /**
     * Always reports the click as handled.
     */
    fun onMenuClicked(): Boolean {
        overflowMenuLogic.onMenuButtonClicked()
        return true
    }

    fun onOverflowMenuRubricClicked(rubricItem: RubricItem) {
        overflowMenuLogic.onRubricClicked(rubricItem)
        logOnOverflowMenuItemClicked()
        logCustomEvent(TransitionToRubricEvent(From.Menu))
    }

    fun onOverflowMenuThemeClicked(themeItem: ThemeItem) {
        logOnOverflowMenuItemClicked()

        // A theme whose link is exactly "test" reloads the digest with mock data and closes the
        // menu. It skips theme navigation and the transition event.
        if (themeItem.link == "test") {
            digestLoader.load(DigestParams(digestType, rubricName, false, MockType.MOCK))

            viewState.showOverflowMenu(false)

            return
        }

        overflowMenuLogic.onThemeClicked(themeItem)
        logCustomEvent(TransitionToThemeEvent(From.Menu))
    }

    fun onPhotoItemClicked(photoPosition: Int, thumbnailUrl: String) {
        // photoList is null when no digest is loaded. The gallery opens only when the interactor
        // reports success.
        val d = setPhotoBundle.execute(
            PhotoOfTheDayBundle(
                photoList = digestLoader.digestData?.photos,
                currentPosition = photoPosition,
                thumbnailUrl = thumbnailUrl
            )
        )
            .subscribe({ isSuccess ->
                if (isSuccess) viewState.navigateToGallery()
            }, PhotoErrorSink)

        addToComposite(d)
    }

    fun onRubricClicked(id: Long, title: String) {
        // Logs the transition before delegating navigation.
        logCustomEvent(TransitionToRubricEvent(From.Digest))

        overflowMenuLogic.onRubricClicked(id, title)
    }

    fun onSearchClicked(): Boolean {
        navigationController.navigateToSearch(router)
        return true
    }

    fun onStoriesClicked(position: Int) {
        // Logs a depth click and a stories interaction, then stores the bundle. An empty list is
        // used when no stories are loaded.
        logEvents(position)
        val d = storiesInteractor.setStories(
            StoriesBundle(
                currentPosition = position,
                list = storiesLogic.container ?: ArrayList()
            )
        ).subscribe({ isSuccess ->
            if (isSuccess) {
                viewState.navigateToStories()
            }
        }, StoriesErrorSink)

        addToComposite(d)
    }

    fun onSwipeRefreshed() {
        // Forces a reload of every source with the current digest type.
        loadDigest(isForcedUpdate = true, digestType = digestType)
    }

    fun onThemeClicked(id: Long, title: String) {
        logCustomEvent(TransitionToThemeEvent(From.Digest))

        navigationController.navigateToList(
            router,
            NavigationController.ListParams(
                title = title,
                theme = id.toString()
            )
        )
    }

    fun onTrafficWidgetClicked(link: String) {
        // Uses LinkResolveLogic's two-argument resolveLink with an empty title.
        linkResolveLogic.resolveLink(link, "")
    }

    fun onVideoItemClicked(videoPosition: Int) {
        // A missing digest or an out-of-range position does nothing.
        val clickedVideo = digestLoader.digestData?.videos?.getOrNull(videoPosition)

        if (clickedVideo != null) {
            // The bundle holds only the clicked video, at position 0.
            val d = setVideoBundle.execute(
                VideoOfTheDayBundle(
                    videoList = listOf(clickedVideo),
                    currentPosition = 0
                )
            )
                .subscribe({ isSuccess ->
                    if (isSuccess) {
                        // A source URL containing "youtube" in any letter case opens the YouTube
                        // player with the extracted id. Any other URL opens the internal video
                        // screen.
                        if (clickedVideo.sourceUrl.contains("youtube", true))
                            viewState.navigateToYoutubeVideo(
                                id = getYoutubeVideoId(
                                    clickedVideo.sourceUrl
                                )
                            )
                        else
                            viewState.navigateToVideo()
                    }
                }, VideoErrorSink)

            addToComposite(d)
        }
    }

    /**
     * Called each time a digest is shown. It stores all digest videos starting at position 0.
     */
    fun setVideoBundle() {
        val d = setVideoShortsBundle.execute(
            VideoShortsBundle(
                videoList = digestLoader.digestData?.videos,
                currentPosition = 0
            )
        )
            .subscribe()

        addToComposite(d)
    }

    fun showTipp() {
        // Shows the stories tooltip only for installs from an update whose preference flag is
        // still set.
        if (isInstallFromUpdate) {
            if (preferencesFacade.isTooltipStories)
                storiesController.showTopptip()
        }
    }

    /**
     * Reads and writes straight through to preferences, with no local copy.
     */
    var isTooltipWeather: Boolean
        get() {
            return preferencesFacade.isTooltipWeather
        }
        set(isTooltip) {
            preferencesFacade.isTooltipWeather = isTooltip
        }

    /**
     * Precondition: the application context is a CoreApp, otherwise the cast throws.
     */
    fun getAdBlock(context: Context): AdBlock =
        (context.applicationContext as CoreApp).adsConfig.digestBlock

    /**
     * Returns the index of the first match, or 0 when the id is absent. For example, with [5, 9,
     * 12], id 9 gives 1 and id 7 gives 0.
     */
    private fun findInitialPosition(newsId: Long, initialList: List<Long>): Int {
        initialList.forEachIndexed { index, id ->
            if (id == newsId) {
                return index
            }
        }
        return 0
    }

    /**
     * A city change forces a reload. News opened elsewhere is marked read here.
     */
    private fun handleEvent(event: Event) {
        when (event) {
            is OnChosenCityChangedEvent -> loadDigest(isForcedUpdate = true, digestType = digestType)
            is OnNewsOpenedEvent -> setReadState(event.newsId)
        }
    }

    /**
     * Both details-link kinds report a details click, with recordId parsed to Long and 0 when it
     * is not numeric. Other link kinds report nothing.
     */
    private fun interstitialClick(resolvedLink: ResolvedLink) {
        val clickDetails = resolvedLink is DetailsResolvedLink

        if (clickDetails) {
            val link = resolvedLink as DetailsResolvedLink

            interstitialAdStore.clickDetails(link.recordId.toLongOrNull() ?: 0, activity)
        } else if (resolvedLink is DetailsByOldIdResolvedLink) {

            interstitialAdStore.clickDetails(
                id = resolvedLink.recordId.toLongOrNull() ?: 0,
                activity = activity
            )
        }
    }

    /**
     * True only if some LeftColumnSectionItem's idMap contains the id.
     */
    private fun isLeftColumn(newsId: Long): Boolean {
        val digestData = digestLoader.digestData

        if (digestData?.sectionItems?.isNotEmpty() == true) {
            digestData.sectionItems.forEach {
                if (it is LeftColumnSectionItem) {
                    if (it.idMap.containsKey(newsId))
                        return true
                }
            }
        }

        return false
    }

    private fun logDigestView(sectionData: List<SectionItem>?) {
        // Takes the weather city only from a WidgetsSectionItem in the first position. Otherwise
        // it is an empty string.
        val weather =
            if (sectionData.isNullOrEmpty()) ""
            else (sectionData[0] as? WidgetsSectionItem)?.weatherData?.title.orEmpty()

        logContentView(
            ContentViewParams(
                contentType = ContentType.News,
                contentName = ContentName.DIGEST,
                rubric = rubricName,
                weatherCity = weather
            )
        )
    }

    private fun logEvents(position: Int) {
        logCustomEvent(
            DepthClickEvent(
                from = From.Stories,
                position = position
            )
        )
        logCustomEvent(
            InteractionEvent(
                block = Block.StoriesBlock,
                action = Action.Click
            )
        )
    }

    /**
     * Device is Phone only for PHONE. UNKNOWN and both tablet types report Pad.
     */
    private fun logJumpToDetails(newsId: Long, initialPosition: Int) {
        val deviceType = digestType
        val device = when (deviceType) {
            DigestType.PHONE -> Device.Phone
            else -> Device.Pad
        }

        // Left is reported only on TABLET_LAND for an id in a left-column section. For example,
        // TABLET_PORT always gives Center.
        val column = when {
            deviceType != DigestType.TABLET_LAND -> Column.Center
            isLeftColumn(newsId) -> Column.Left
            else -> Column.Center
        }

        logCustomEvent(
            JumpToDetailsEvent(
                device = device,
                column = column,
                index = initialPosition.toString()
            )
        )
    }

    private fun logOnOverflowMenuItemClicked() {
        logCustomEvent(
            InteractionEvent(
                block = Block.TopMenu,
                action = Action.Click
            )
        )
    }

    /**
     * Unlike navigateToNewsDetail, this logs no jump-to-details event.
     */
    private fun navigateToNewsComments(newsId: Long, currentRegionId: Int) {
        // Read once, since the getter rebuilds the list on every access.
        val initialList = initialList
        val initialPosition = findInitialPosition(newsId, initialList)

        navigationController.navigateToComments(
            router,
            DetailsParams(
                initialList = initialList,
                initialPosition = initialPosition,
                newsId = newsId,
                regionId = currentRegionId
            )
        )
    }

    private fun navigateToNewsDetail(newsId: Long) {
        val initialList = initialList
        val initialPosition = findInitialPosition(newsId, initialList)

        // Logged before navigation, with the position found in the same list that is passed on.
        logJumpToDetails(newsId, initialPosition)

        navigationController.navigateToDetails(
            router,
            DetailsParams(initialList = initialList, initialPosition = initialPosition, newsId = newsId)
        )
    }

    /**
     * Disposes any pending resolution. On success it opens the link, then reports the interstitial
     * click. Errors go to onLinkResolvingError.
     */
    private fun openLinkResolve(link: String, title: String) {
        disposable?.dispose()
        disposable = linkResolveLogic.resolveLink(link)
            .subscribe({ resolveNews ->

                linkResolveLogic.openLinkResolve(resolveNews, title)
                interstitialClick(resolveNews)

            }, { e1 ->
                linkResolveLogic.onLinkResolvingError(e1)
            })
    }

    /**
     * Bound as the overflow menu's link click listener.
     */
    private fun resolveLink(link: String, title: String) {
        openLinkResolve(link, title)
    }

    /**
     * Clears after applying so no mark is applied twice.
     */
    private fun setDefferedReadState() {
        defferedIds.forEach {
            setReadState(it)
        }
        defferedIds.clear()
    }

    /**
     * With no section data the id is queued. Otherwise every matching entry in place gets the
     * current time. Group subsections are searched for any digest type, unlike initialList.
     */
    private fun setReadState(newsId: Long) {
        if (digestLoader.digestData?.sectionItems == null) {
            defferedIds.add(newsId)
        } else {
            digestLoader.digestData!!.sectionItems.forEach {
                if (it is GroupSubsectionImlp) {
                    for (sect in it.subsections) {
                        if (sect.sectionIdMap.containsKey(newsId)) {
                            sect.sectionIdMap[newsId]?.lastVisitedTimeStamp =
                                System.currentTimeMillis()
                        }
                    }
                } else {
                    if (it.idMap.containsKey(newsId)) {
                        it.idMap[newsId]?.lastVisitedTimeStamp = System.currentTimeMillis()
                    }
                }
            }
        }
    }

    /**
     * Each ArticleItem overwrites the name, so the first rubric of the last article wins. Only a
     * non-empty name is shown, and any exception here is ignored.
     */
    private fun showSearchTitle(data: DigestContainer, searchTitle: Boolean) {
        if (searchTitle) {
            try {
                var name: String? = null
                data.sectionItems.forEach { sectItem ->
                    sectItem.itemsList.forEach { item ->
                        if (item is ArticleItem) {
                            name = item.articleData.rubrics.firstOrNull()?.name
                        }
                    }
                }

                if (name != null && name?.isNotEmpty() == true) {
                    viewState.showSearchTitle(name!!)
                }
            } catch (e: Exception) {

            }
        }
    }
}
