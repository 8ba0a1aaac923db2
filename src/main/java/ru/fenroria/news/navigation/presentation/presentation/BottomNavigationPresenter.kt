/*
 * Acts as the presenter for a bottom-navigation host: it switches tabs, opens screens inside a
 * tab's own router, and turns deep links and push notifications into that navigation. Tab
 * switching always goes through onTabSelected, which swaps the root screen through the injected
 * router, records currentPosition and re-subscribes the notifications counter. Screens inside a
 * tab are opened by fetching that tab's Cicerone router from tabsContainer via ciceroneHolder, so
 * onTabSelected must run first. Two counters, commentsCount and notificationsCount, are shared by
 * several subscriptions, and their sum is pushed to the view as a single badge value.
 */
package ru.fenroria.news.navigation.presentation.presentation

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper

import io.reactivex.Completable
import io.reactivex.disposables.Disposable

import java.util.Locale
import java.util.concurrent.TimeUnit

import moxy.InjectViewState

import ru.fenroria.news.R
import ru.fenroria.news.lib.comments.di.CommentsComponent
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.core.analytics.logCustomEvent
import ru.fenroria.news.lib.core.analytics.event.AppLaunchEvent
import ru.fenroria.news.lib.core.analytics.params.LaunchMethod
import ru.fenroria.news.lib.core.cicerone.LocalCiceroneHolder
import ru.fenroria.news.lib.core.entity.BasePresenter
import ru.fenroria.news.lib.core.entity.DetailsParams
import ru.fenroria.news.lib.core.entity.WebParams
import ru.fenroria.news.lib.core.eventbus.EventBus
import ru.fenroria.news.lib.core.eventbus.events.OnNewsOpenedEvent
import ru.fenroria.news.lib.core.ui.BrowserScreen
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.exchange.domain.FilterStorage
import ru.fenroria.news.lib.exchange.presentation.ExchangeScreen
import ru.fenroria.news.lib.news.presentation.facade.screen.DetailsScreen
import ru.fenroria.news.lib.news.presentation.facade.screen.DigestScreen
import ru.fenroria.news.lib.news.presentation.facade.screen.ListScreen
import ru.fenroria.news.lib.news.presentation.model.details.DetailsFragmentParams
import ru.fenroria.news.lib.news.presentation.model.digest.DigestFragmentParams
import ru.fenroria.news.lib.news.presentation.model.navigation.NavigationController
import ru.fenroria.news.lib.news.presentation.ui.fragment.NewsListFragment
import ru.fenroria.news.lib.profile.di.ProfileComponent
import ru.fenroria.news.lib.profile.presentation.facade.screen.CommentatorProfileScreen
import ru.fenroria.news.lib.profile.presentation.facade.screen.MyUserProfileScreen
import ru.fenroria.news.lib.profile.presentation.facade.screen.ProfileScreen
import ru.fenroria.news.lib.profile.presentation.facade.screen.SendNewsScreen
import ru.fenroria.news.lib.profile.presentation.facade.screen.SendSupportFeedbackScreen
import ru.fenroria.news.lib.profile.presentation.facade.screen.UserProfileEditScreen
import ru.fenroria.news.navigation.presentation.common.screens.DefaultScreen
import ru.fenroria.news.navigation.presentation.common.tab.TabsContainer

@InjectViewState
class BottomNavigationPresenter(private val router: CustomRouter,
                                private val ciceroneHolder: LocalCiceroneHolder,
                                private var tabsContainer: TabsContainer,
                                private val eventBus: EventBus,
                                private var currentPosition: Int,
                                private val commentsComponent: CommentsComponent,
                                private val profileComponent: ProfileComponent,
                                private val preferences: PreferencesFacade,
                                private val navigationController: NavigationController)
    : BasePresenter<BottomBarNavigationView>() {

    /**
     * Holds a tab position, or OLD_POSITION_IS_NOT_INITIALIZED (-1) until it is set from outside
     * this class.
     */
    var oldPositionNavigationView = OLD_POSITION_IS_NOT_INITIALIZED
    /**
     * Being lazy, this is computed once on first read, so later changes to
     * oldPositionNavigationView do not change the value it returns.
     */
    val isOldPositionNavViewInitialized: Boolean by lazy {
        oldPositionNavigationView != OLD_POSITION_IS_NOT_INITIALIZED
    }
    /**
     * Set by handlePushNotification 200 ms after the first push; once true, later pushes are
     * ignored.
     */
    var isPushHandled = false
    /**
     * The two counts are summed for the badge, e.g. 3 answers + 2 notifications shows 5.
     */
    var commentsCount = 0
    var notificationsCount = 0

    var commentsDisposable: Disposable? = null
    var notificationsDisposable: Disposable? = null
    /**
     * Holds the pending delayed navigation of goToNewsDetailsPush; it is the only disposable
     * released in onDestroy.
     */
    var mDisposable: Disposable? = null
    var commentsComponentDisposable: Disposable? = null

    /**
     * Runs 600 ms later on the main thread and matches substrings of the lowercased link, so query
     * names match in any case, e.g. "regionId" works like "regionid". The first matching branch of
     * the when wins, so a link containing "weather" anywhere opens weather even if it also
     * contains "profile". Any exception is swallowed, so a malformed link does nothing. The
     * preferences parameter shadows the constructor field.
     */
    fun deepLinkHandler(uriBase: Uri, filterStorage: FilterStorage, preferences: PreferencesFacade, appContext: Context) {
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                val uri = uriBase.toString().lowercase(Locale.getDefault())
                val deepLinkScheme = appContext.resources.getString(R.string.deeplink_scheme)
                if (uri.contains("ru.weltelor.android.news.r76") || uri.contains(deepLinkScheme)) {
                    logCustomEvent(AppLaunchEvent(LaunchMethod.Homescreen))
                    when {
                        uri.lowercase(Locale.getDefault()).contains("app/testing_state=enable") -> preferences.setTestMode(true)
                        uri.lowercase(Locale.getDefault()).contains("app/testing_state=disable") -> preferences.setTestMode(false)
                        // Needs both regionid and rubric, then opens the digest for that rubric in
                        // the news tab. A link with only regionid does nothing.
                        uri.lowercase(Locale.getDefault()).contains("news?regionid") -> {
                            val parameters = Uri.parse(uri)
                            if (parameters.getQueryParameter("regionid") != null &&
                                    parameters.getQueryParameter("rubric") != null) {
                                val position = tabsContainer.newsTabPosition
                                onTabSelected(position)
                                val listener = parameters.getQueryParameter("rubric")
                                tabsContainer.getScreenForPosition(position).getCicerone(ciceroneHolder).router
                                        .navigateTo(DigestScreen(DigestFragmentParams(listener!!, "", true)))
                            }
                        }
                        // The first matching of rubric, themeid, tag and format decides which list
                        // filter is filled in. A regionid that is not a number becomes 0.
                        uri.lowercase(Locale.getDefault()).contains("news/list?regionid") -> {
                            val parameters = Uri.parse(uri)
                            if (parameters.getQueryParameter("regionid") != null) {
                                val topic = parameters.getQueryParameter("rubric")
                                val theme = parameters.getQueryParameter("themeid")
                                val tag = parameters.getQueryParameter("tag")
                                val format = parameters.getQueryParameter("format")
                                val regionID = parameters.getQueryParameter("regionid")

                                val listUrl = when {
                                    parameters.getQueryParameter("rubric") != null -> ListScreen(NewsListFragment.ListFragmentParams("isSearchTitle", topic!!, "", "", "", "", regionID?.toIntOrNull() ?: 0, false, ""))
                                    parameters.getQueryParameter("themeid") != null -> ListScreen(NewsListFragment.ListFragmentParams("", "", theme!!, "", "", "", regionID?.toIntOrNull() ?: 0, false, ""))
                                    // The first argument is read from the original, non-lowercased
                                    // link, but tag comes from the lowercased one. For ?tag=Sport
                                    // the two values are "Sport" and "sport".
                                    parameters.getQueryParameter("tag") != null -> ListScreen(NewsListFragment.ListFragmentParams(Uri.parse(uriBase.toString()).getQueryParameter("tag")!!, "", "", tag!!, "", "", regionID?.toIntOrNull() ?: 0, false, ""))
                                    parameters.getQueryParameter("format") != null -> ListScreen(NewsListFragment.ListFragmentParams(Uri.parse(uriBase.toString()).getQueryParameter("format")!!, "", "", "", format!!, "", regionID?.toIntOrNull() ?: 0, false, ""))
                                    else -> ListScreen(NewsListFragment.ListFragmentParams("", "", "", "", "", "", regionID?.toIntOrNull() ?: 0, false, ""))
                                }

                                val position = tabsContainer.newsTabPosition
                                onTabSelected(position)
                                tabsContainer.getScreenForPosition(position).getCicerone(ciceroneHolder).router.navigateTo(listUrl)
                            }
                        }

                        // Both regionid and recordid must be present. A recordid that is not a
                        // number is passed on as 0.
                        uri.lowercase(Locale.getDefault()).contains("news/details?regionid") -> {
                            val news = Uri.parse(uri)
                            if(news.getQueryParameter("regionid") != null &&
                                    news.getQueryParameter("recordid") != null) {
                                val newsId = (news.getQueryParameter("recordid")?.toLongOrNull()) ?: 0L
                                val region = (news.getQueryParameter("regionid")?.toIntOrNull()) ?: 0
                                goToNewsDetails(newsId, region)
                            }
                        }

                        uri.lowercase(Locale.getDefault()).contains("weather") -> goToWeatherScreen()

                        uri.lowercase(Locale.getDefault()).contains("exchange") -> {
                            if (uri.lowercase(Locale.getDefault()).contains("exchange/")) {
                                // Keeps the text after the first "exchange/". For
                                // ".../exchange/usd" this gives "usd", and the loop sets
                                // defaultCurrency to "USD" only if "USD" is among the selected
                                // currencies.
                                val uriStart = uri.replaceBefore("exchange/", "")
                                val strCurrencies = uriStart.replace("exchange/", "")

                                for (currency in filterStorage.selectedCurrencies) {
                                    if (currency == strCurrencies.uppercase(Locale.getDefault())) {
                                        filterStorage.defaultCurrency = strCurrencies.uppercase(Locale.getDefault())
                                    }
                                }
                                // Unlike goToExchangeScreen, this path does not check whether the
                                // exchange screen is available.
                                val position = tabsContainer.exchangeTabPosition
                                onTabSelected(position)
                                tabsContainer.getScreenForPosition(position).getCicerone(ciceroneHolder).router.navigateTo(ExchangeScreen())
                            } else{
                                goToExchangeScreen()
                            }
                        }

                        uri.lowercase(Locale.getDefault()).contains("profile") -> {
                            // The specific sections are tested before the generic "profile/"
                            // branch, so "profile/comments" never reaches the id parsing below.
                            when {
                                uri.lowercase(Locale.getDefault()).contains("profile/editorials") -> goToSendNewsScreen()

                                uri.lowercase(Locale.getDefault()).contains("profile/support") -> goToSendFeedbackScreen()

                                uri.lowercase(Locale.getDefault()).contains("profile/comments") -> {
                                    val position = tabsContainer.profileTabPosition
                                    onTabSelected(position)
                                    tabsContainer.getScreenForPosition(position).getCicerone(ciceroneHolder).router.navigateTo(MyUserProfileScreen())
                                }

                                uri.lowercase(Locale.getDefault()).contains("profile/") -> {
                                    val position = tabsContainer.profileTabPosition
                                    onTabSelected(position)
                                    // Parses the text after "profile/" as a user id. For
                                    // "profile/42" this is 42, and non-numeric text gives 0.
                                    tabsContainer.getScreenForPosition(position).getCicerone(ciceroneHolder).router.navigateTo(CommentatorProfileScreen(uri.replaceBefore("profile/", "").replace("profile/", "").toLongOrNull() ?:0))
                                }

                                else -> goToProfileScreen()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }, 600)
    }

    /**
     * Switches to the news tab, then opens the details screen 200 ms later. Any earlier pending
     * push navigation is disposed first, so only the latest one runs. Errors are ignored.
     */
    private fun goToNewsDetailsPush(newsId: Long, regionId: Int) {
        val position = tabsContainer.newsTabPosition
        onTabSelected(position)
        mDisposable?.dispose()
        mDisposable = Completable.complete()
                .delay(200, TimeUnit.MILLISECONDS)
                .subscribe({
                    val router = tabsContainer.getScreenForPosition(position)
                            .getCicerone(ciceroneHolder).router
                    router.navigateTo(DetailsScreen(DetailsFragmentParams(newsId, null, regionId)))
                }, { })
    }

    /**
     * Pushes onto the news tab's router without switching tabs.
     */
    fun goToDigestScreen() {
        tabsContainer.getScreenForPosition(tabsContainer.newsTabPosition).getCicerone(ciceroneHolder).router.apply {
            navigateTo(DigestScreen())
        }
    }

    private fun notifyNewsOpened(newsId: Long) {
        eventBus.postEvent(OnNewsOpenedEvent(newsId))
    }

    /**
     * Selects the starting tab and subscribes to both counters. Each emission updates its own
     * count and republishes the sum.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        onTabSelected(currentPosition)
        commentsDisposable?.dispose()
        notificationsDisposable?.dispose()
        commentsDisposable = commentsComponent.commentsFacade()
            .getAnswersCountListener().subscribe({ it: Int ->
                // answers are only counted for a signed-in user
                commentsCount = if (preferences.getProfileId().isEmpty()) 0 else it
                viewState.showAnswerComments(commentsCount + notificationsCount)
            }, {
            })

        notificationsDisposable = profileComponent.notificationsFacade()
            .getNewNotificationsCount().subscribe({ it: Int ->
                notificationsCount = it
                viewState.showAnswerComments(commentsCount + notificationsCount

                )
            }, {
            })

    }

    /**
     * Triggers loading of the answers count for the current region and profile. The result and
     * error are ignored here; the handle is kept only so stopCountAnswers can dispose it.
     */
    fun startCountAnswers(){
        commentsComponentDisposable?.dispose()
        commentsComponentDisposable = commentsComponent.commentsFacade()
            .loadAnswersCount(preferences.currentRegionId, preferences.getProfileId())
            .subscribe({}, {})
    }

    /**
     * Replaces the notifications subscription created in onFirstViewAttach. It is called on every
     * tab switch, so at most one such subscription is live.
     */
    fun startCountNotifications(){
        notificationsDisposable?.dispose()
        notificationsDisposable = profileComponent.notificationsFacade()
            .getNewNotificationsCount().subscribe({ it: Int ->
                notificationsCount = it
                viewState.showAnswerComments(commentsCount + notificationsCount)
            }, {
            })
    }

    fun stopCountAnswers(){
        commentsComponentDisposable?.dispose()
    }

    fun stopCountNotifications(){
        notificationsDisposable?.dispose()
    }

    /**
     * The animation flag is off while the tab is shown and the root screen is replaced with the
     * tab's default screen, then turned back on. Every goTo method that targets a tab relies on
     * this call running before it uses the tab's router.
     */
    fun onTabSelected(position: Int) {
        val screen = tabsContainer.getScreenForPosition(position)

            viewState.setAnimationFlag(false)
            viewState.showTab(position)
            router.replaceScreen(screen.defaultScreen)
            viewState.setAnimationFlag(true)
        currentPosition = position
        startCountNotifications()
    }

    /**
     * Does nothing if the exchange screen is not available in the current tabs container.
     */
    fun goToExchangeScreen() {
        if (!tabsContainer.isScreenAvailable(DefaultScreen.EXCHANGE)) {
            return
        }
        val position = tabsContainer.exchangeTabPosition
        onTabSelected(position)
    }

    /**
     * Does the same job as the delayed push path, but navigates at once instead of after 200 ms.
     */
    fun goToNewsDetails(newsId: Long, regionId: Int) {
        val position = tabsContainer.newsTabPosition
        onTabSelected(position)
        val router = tabsContainer.getScreenForPosition(position)
            .getCicerone(ciceroneHolder).router
        router.navigateTo(DetailsScreen(DetailsFragmentParams(newsId, null, regionId)))
    }

    fun goToProfileEditScreen() {
        val position = tabsContainer.profileTabPosition
        onTabSelected(position)
        val router = tabsContainer.getScreenForPosition(position)
            .getCicerone(ciceroneHolder).router
        router.navigateTo(UserProfileEditScreen())
    }

    fun goToProfileScreen() {
        val position = tabsContainer.profileTabPosition
        onTabSelected(position)
        val router = tabsContainer.getScreenForPosition(position)
            .getCicerone(ciceroneHolder).router
        router.navigateTo(ProfileScreen())
    }

    fun goToSendFeedbackScreen() {
        val position = tabsContainer.profileTabPosition
        onTabSelected(position)
        val router = tabsContainer.getScreenForPosition(position)
            .getCicerone(ciceroneHolder).router
        router.navigateTo(SendSupportFeedbackScreen())
    }

    fun goToSendNewsScreen() {
        val position = tabsContainer.profileTabPosition
        onTabSelected(position)
        val router = tabsContainer.getScreenForPosition(position)
            .getCicerone(ciceroneHolder).router
        router.navigateTo(SendNewsScreen())
    }

    fun goToUserProfileScreen(id: Long) {
        val position = tabsContainer.profileTabPosition
        onTabSelected(position)
        val router = tabsContainer.getScreenForPosition(position)
            .getCicerone(ciceroneHolder).router
        router.navigateTo(CommentatorProfileScreen(id))
    }

    fun goToWeatherScreen() {
        val position = tabsContainer.weatherTabPosition
        onTabSelected(position)
    }

    /**
     * Opens the browser in the news tab's router without calling onTabSelected, so the visible tab
     * is left unchanged.
     */
    fun gotoBrowserScreen(url: String) {
        val position = tabsContainer.newsTabPosition
        val router = tabsContainer.getScreenForPosition(position)
            .getCicerone(ciceroneHolder).router
        router.navigateTo(BrowserScreen(WebParams(url, "")))
    }

    /**
     * Returns true and starts navigation when no push has been handled yet. After 200 ms it posts
     * OnNewsOpenedEvent, marks the push handled and asks the view to clear the stored push id.
     * Later calls return false. The region is always passed as 0.
     */
    fun handlePushNotification(newsId: Long): Boolean {
        if (!isPushHandled) {
            goToNewsDetailsPush(newsId, 0)
            Handler(Looper.getMainLooper()).postDelayed({
                notifyNewsOpened(newsId)
                isPushHandled = true
                viewState.clearPushId()
            }, 200)
            return true
        }
        return false
    }

    fun onBackPressed() {
        router.exit()
    }

    /**
     * Only the pending push navigation is disposed here. The counter subscriptions are released
     * through the stop methods.
     */
    override fun onDestroy() {
        mDisposable?.dispose()
        super.onDestroy()
    }

    fun onExit() {
        router.exit()
    }

    fun setTestMode(enabled: Boolean) {
        preferences.setTestMode(enabled)
    }

    /**
     * Later lookups use the new container. currentPosition is not updated, so it may now refer to
     * a different tab.
     */
    fun updateTabContainer(tabsContainer: TabsContainer) {
        this.tabsContainer = tabsContainer
    }

    /**
     * Does nothing when router is null. Otherwise only initialPosition, newsId and initialList are
     * copied into a fresh DetailsParams before it is handed to navigationController.
     */
    fun goToNewsDetails(router: CustomRouter?, detailsParams: DetailsParams, isNavigateFromCommentScreen: Boolean) {
        router?.let {
            navigationController.navigateToDetails(router,
                DetailsParams(
                    initialPosition = detailsParams.initialPosition,
                    newsId = detailsParams.newsId,
                    initialList = detailsParams.initialList
                ),
                isNavigateFromCommentScreen
            )
        }
    }

    companion object {
        /**
         * Sentinel meaning no previous position has been recorded.
         */
        const val OLD_POSITION_IS_NOT_INITIALIZED = -1
    }
}
