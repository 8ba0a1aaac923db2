/*
 * Hosts the app's bottom-bar tab navigation. It wires injected controllers, a Moxy presenter and a
 * Cicerone navigator, builds the tab set from a remote-config flag and the current region, and
 * turns push, widget and deep-link intents into presenter calls. Control runs from lifecycle
 * callbacks and bar clicks into BottomNavigationPresenter. The presenter answers through view
 * methods such as showTab and clearPushId, and through Cicerone commands that the navigator
 * applies as fragment replacement or finish. The navigator is attached only from onResumeFragments
 * to onPause, and the controller listener only from onStart to onStop.
 */
package ru.fenroria.news.navigation.presentation.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Replace
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Locale
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.fenroria.news.NuevoApp
import ru.fenroria.news.R
import ru.fenroria.news.di.getComponent
import ru.fenroria.news.lib.comments.di.CommentsComponent
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.core.CoreApp
import ru.fenroria.news.lib.core.analytics.logCustomEvent
import ru.fenroria.news.lib.core.analytics.event.AppLaunchEvent
import ru.fenroria.news.lib.core.analytics.event.MobileOperatorEvent
import ru.fenroria.news.lib.core.analytics.event.PushNotificationTransitionEvent
import ru.fenroria.news.lib.core.analytics.event.TransitionToDetailsEvent
import ru.fenroria.news.lib.core.analytics.event.WidgetTransitionEvent
import ru.fenroria.news.lib.core.analytics.params.From
import ru.fenroria.news.lib.core.analytics.params.LaunchMethod
import ru.fenroria.news.lib.core.analytics.params.TargetAction
import ru.fenroria.news.lib.core.analytics.params.WidgetAction
import ru.fenroria.news.lib.core.apprate.AppRateController
import ru.fenroria.news.lib.core.billing.Billing
import ru.fenroria.news.lib.core.cicerone.LocalCiceroneHolder
import ru.fenroria.news.lib.core.entity.BottomNavigationController
import ru.fenroria.news.lib.core.entity.DetailsParams
import ru.fenroria.news.lib.core.entity.GlobalNavigator
import ru.fenroria.news.lib.core.eventbus.EventBus
import ru.fenroria.news.lib.core.interfaces.BackButtonListener
import ru.fenroria.news.lib.core.moxy.MvpAppCompatActivity
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.exchange.di.ExchangeComponent
import ru.fenroria.news.lib.news.presentation.model.navigation.getNavigationController
import ru.fenroria.news.lib.profile.di.ProfileComponent
import ru.fenroria.news.navigation.presentation.common.listeners.ExitListener
import ru.fenroria.news.navigation.presentation.common.screens.DefaultScreen
import ru.fenroria.news.navigation.presentation.common.tab.TabsContainer
import ru.fenroria.news.navigation.presentation.common.tab.getTabsContainer
import ru.fenroria.news.navigation.presentation.presentation.BottomBarNavigationView
import ru.fenroria.news.navigation.presentation.presentation.BottomNavigationPresenter
import ru.fenroria.news.navigation.presentation.ui.view.BottomNavigationViewHolder
import ru.fenroria.news.navigation.presentation.ui.view.FragmentContainerViewHolder
import ru.fenroria.news.utils.mobileOperator

class BottomBarNavigationActivity :
    MvpAppCompatActivity(),
    BottomBarNavigationView,
    ExitListener,
    GlobalNavigator {
    companion object {

        /**
         * Builds the launch intent for a push. newsId goes into the extra that
         * handlePushNotificationIfRequired reads. type is matched by eventPush against lowercased
         * TargetAction names, so an unknown type is logged as TargetAction.None.
         */
        fun newIntentForPush(context: Context, newsId: Long, type: String): Intent {
            return Intent(context, BottomBarNavigationActivity::class.java).putExtra(
                EXTRA_PUSH_NEWS_ID,
                newsId
            ).putExtra(EXTRA_PUSH_TYPE, type)
        }

        /**
         * These extra keys are shared by newIntentForPush, the intent handlers and clearPushId. A
         * value of 0L in either id extra means there is no news to open.
         */
        private const val EXTRA_PUSH_NEWS_ID = "extra news id"
        private const val EXTRA_PUSH_TYPE = "extra push type"
        private const val EXTRA_WIDGET_NEWS_ID = "extra widget news id"
    }

    @Inject
    lateinit var appRateController: AppRateController

    @Inject
    lateinit var billing: Billing

    @Inject
    lateinit var bottomNavigationController: BottomNavigationController

    @Inject
    lateinit var ciceroneHolder: LocalCiceroneHolder

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var preferences: PreferencesFacade

    @Inject
    lateinit var router: CustomRouter

    @InjectPresenter
    lateinit var presenter: BottomNavigationPresenter

    /**
     * Set in onCreate from the layout, and every use goes through a safe call.
     */
    private var bottomNavigationBar: BottomNavigationView? = null

    /**
     * Created in each onStart and kept in a field so that onStop removes the same instance it
     * registered.
     */
    private lateinit var bottomNavigationListener: BottomNavigationController.Listener

    /**
     * Assigned inside initFragmentContainer's runCatching, and used by the navigator's Replace
     * branch and by the bar's root-navigation callback.
     */
    private lateinit var fragmentHolder: FragmentContainerViewHolder

    /**
     * Assigned in initNavBar only when the bar view was found. The keyboard listener, showTab and
     * showAnswerComments rely on it.
     */
    private lateinit var navigationHolder: BottomNavigationViewHolder

    private lateinit var tabsContainer: TabsContainer

    /**
     * Read once in onCreate. It picks both the tab set and the menu resource, so the two always
     * match.
     */
    private var videoButtonIsVisible = false

    private val uiThreadHandler = Handler(Looper.getMainLooper())

    /**
     * Lazy, so one instance exists for the activity's lifetime, and removeOnGlobalLayoutListener
     * can find the exact object that was added.
     */
    private val keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener by lazy {
        KeyboardLayoutListenerFactory(this@BottomBarNavigationActivity)()
    }

    /**
     * Maps Cicerone commands onto this activity: Back finishes it, Replace swaps the fragment in
     * the container, and any other command type does nothing.
     */
    private val navigator: Navigator = object : Navigator {
        private fun applyCommand(command: Command) {
            when (command) {
                is Back -> finish()
                is Replace -> fragmentHolder.openFragment(command.screen)
            }
        }

        override fun applyCommands(commands: Array<out Command>) {
            // An exception in one command ends the rest of the batch, and runCatching discards the
            // exception.
            runCatching {
                commands.forEach { applyCommand(it) }
            }
        }
    }

    private var root: LinearLayout? = null

    /**
     * Moxy calls this through the binder when it needs a new presenter. findInitialPosition runs
     * before the presenter field is set, so on that path the position comes from tabsContainer.
     */
    @ProvidePresenter
    fun provideBottomNavigationPresenter(): BottomNavigationPresenter {
        val initialPosition = findInitialPosition()
        return BottomNavigationPresenter(
            router,
            ciceroneHolder,
            tabsContainer,
            eventBus,
            initialPosition,
            (applicationContext as CoreApp).commentsFeatureComponent() as CommentsComponent,
            (applicationContext as CoreApp).profileFeatureComponent() as ProfileComponent,
            preferences,
            baseContext.getNavigationController()
        )
    }

    /**
     * Zeroes both id extras on the current intent. A recreated activity reading the same intent
     * then skips reopening the news, because the handlers ignore 0L.
     */
    override fun clearPushId() {
        intent?.putExtra(EXTRA_PUSH_NEWS_ID, 0L)
        intent?.putExtra(EXTRA_WIDGET_NEWS_ID, 0L)
    }

    override fun goToExchangeScreen() {
        presenter.goToExchangeScreen()
    }

    /**
     * Selects the news tab on the bar before asking the presenter to open the details.
     */
    override fun goToNewsDetails(newsId: Long, regionId: Int) {
        bottomNavigationBar?.selectedItemId = R.id.action_news
        presenter.goToNewsDetails(newsId, regionId)
    }

    override fun goToProfileEditScreen() {
        presenter.goToProfileEditScreen()
    }

    override fun goToProfileScreen() {
        presenter.goToProfileScreen()
    }

    override fun goToSendFeedbackScreen() {
        presenter.goToSendFeedbackScreen()
    }

    override fun goToSendNewsScreen() {
        presenter.goToSendNewsScreen()
    }

    override fun goToUserProfileScreen(id: Long) {
        presenter.goToUserProfileScreen(id)
    }

    override fun goToWeatherScreen() {
        presenter.goToWeatherScreen()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val handled = billing.onActivityResult(requestCode, resultCode, data)
        if (handled) super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A fragment in R.id.container that implements BackButtonListener gets the first chance, and
     * returning true consumes the press. Otherwise the presenter handles it.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        runCatching {
            val fragment = supportFragmentManager.findFragmentById(R.id.container)
            if (fragment != null && fragment is BackButtonListener && fragment.onBackPressed()) {
                return
            } else {
                presenter.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection, billing setup and tabsContainer all come before super.onCreate. This is
        // because provideBottomNavigationPresenter reads router, preferences and tabsContainer
        // when the presenter is created.
        getComponent().inject(this)
        // Инициализация подключения к сервису оплаты InApp-платежей
        billing.initBilling()

        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        videoButtonIsVisible = firebaseRemoteConfig.getBoolean("ui_buttonVideo")

        // Инициализация TabsContainer
        tabsContainer =
            getTabsContainer(
                preferences.currentRegionId,
                videoButtonIsVisible
            )
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        root = findViewById(R.id.root)
        bottomNavigationBar = findViewById(R.id.bottomNavigationBar)
        // Цвет фона у окна
        window.decorView.setBackgroundColor(ContextCompat.getColor(this, R.color.background_light))

        // initNavBar runs before initFragmentContainer. The bar's lambda reaches fragmentHolder
        // only when a tab is clicked, after both are set.
        initNavBar()

        initFragmentContainer()

        // The launch handlers below each check their own part of the intent. One intent carrying
        // both a push id and a deep link schedules both openings.
        appRateController.onAppStart()
        // Логирование события открытия приложения
        logAppStart()
        // Обработка пуш-ноификации
        handlePushNotificationIfRequired(intent)
        // Навигация при клике по deep-link
        handleDeepLinkIfRequired(intent)
        // Переход к новости из виджета
        handleWidgetNews(intent)

        // Обработка deep-link с фильтрами обменника
        deepLink()

        // Logs the value returned by mobileOperator for this context on every creation.
        logCustomEvent(MobileOperatorEvent(mobileOperator(this)))
    }

    override fun onDestroy() {
        billing.onDestroy()

        // Removing a listener that was never added does nothing, so this is done unconditionally.
        // clearPosition resets the bar position that onWindowFocusChanged stored.
        root?.viewTreeObserver?.removeOnGlobalLayoutListener(keyboardLayoutListener)
        bottomNavigationController.clearPosition()
        super.onDestroy()
    }

    override fun onExit() {
        presenter.onExit()
    }

    /**
     * The new intent replaces the activity's own, so findInitialPosition, clearPushId and
     * openNewsDetailsByNewsId read the same intent as the handlers below, and a recreated activity
     * starts from it.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // Uses the same position rule as creation: a presenter that already holds an old position
        // keeps it, even when the new intent carries the widget_city extra.
        presenter.onTabSelected(findInitialPosition())
        handlePushNotificationIfRequired(intent)
        handleDeepLinkIfRequired(intent)
        handleWidgetNews(intent)
        // Uses the overload that takes the intent, as the handlers above do. It matches the
        // no-argument version here because setIntent already ran.
        deepLink(intent)
    }

    /**
     * The navigator is detached first, so Cicerone keeps commands issued while paused until
     * onResumeFragments sets it again. Failures in these three calls are discarded.
     */
    override fun onPause() {
        runCatching {
            navigatorHolder.removeNavigator()
            presenter.stopCountAnswers()
            presenter.stopCountNotifications()
        }
        appRateController.onAppFinished()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The two counters restart here and are stopped in onPause, so polling runs only while the
        // activity is resumed.
        presenter.startCountAnswers()
        presenter.startCountNotifications()
        // Passes the same tabsContainer built in onCreate.
        presenter.updateTabContainer(tabsContainer)
    }

    override fun onResumeFragments() {
        runCatching {
            super.onResumeFragments()
            // Set after fragments resume, so queued Replace commands run against a resumed
            // fragment manager.
            navigatorHolder.setNavigator(navigator)
        }
    }

    /**
     * Builds the global-layout listener that hides the bar while the soft keyboard covers the
     * screen. It holds the activity only through the listener's lifetime on root.
     */
    private class KeyboardLayoutListenerFactory(private val activity: BottomBarNavigationActivity) {
        operator fun invoke(): ViewTreeObserver.OnGlobalLayoutListener {
            return ViewTreeObserver.OnGlobalLayoutListener {
                updateNavBarVisibility(activity)
            }
        }

        private fun updateNavBarVisibility(activity: BottomBarNavigationActivity) {
            val r = Rect()
            activity.root?.let {
                it.getWindowVisibleDisplayFrame(r)
                // Example: with a root height of 2000 and a visible frame bottom of 1200,
                // heightDiff is 800, which is above the 300 threshold, so the bar is hidden. A
                // frame bottom of 1950 gives 50, so the bar is shown.
                val heightDiff = it.rootView.height - (r.bottom)

                // Клавиатура считается открытой, если закрывает больше 15% высоты экрана
                if (heightDiff > it.rootView.height * 0.15) {
                    activity.navigationHolder.showNavigationBar(false)
                } else
                    activity.navigationHolder.showNavigationBar(true)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The controller drives the bar's visibility and switches the keyboard listener on and
        // off. Position changes are ignored here.
        bottomNavigationListener = object : BottomNavigationController.Listener {
            override fun onVisibilityChanged(isShown: Boolean) {
                navigationHolder.showNavigationBar(isShown)
            }

            override fun onListeningKeyboardAppearance(isStarted: Boolean) {
                if (isStarted) {
                    root?.viewTreeObserver?.addOnGlobalLayoutListener(keyboardLayoutListener)
                } else {
                    root?.viewTreeObserver?.removeOnGlobalLayoutListener(keyboardLayoutListener)
                }
            }

            override fun notifyPositionChanged(position: Int) {
            }
        }
        bottomNavigationController.setListener(bottomNavigationListener)
    }

    override fun onStop() {
        super.onStop()
        // Drops every pending delayed news opening, so an opening scheduled less than 500 ms
        // before the stop never runs.
        uiThreadHandler.removeCallbacksAndMessages(null)
        bottomNavigationController.removeListener(bottomNavigationListener)
    }

    // Передаёт контроллеру вертикальную позицию нижней панели на экране
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // location[1] is the on-screen y coordinate. If the bar is null, the array keeps zeros and
        // position 0 is sent.
        val location = IntArray(2)
        bottomNavigationBar?.getLocationOnScreen(location)
        bottomNavigationController.setPosition(location[1])
    }

    /**
     * The safe cast means nothing is stored when the application object is not NuevoApp.
     */
    override fun setAnimationFlag(isAnimationOk: Boolean) {
        (applicationContext as? NuevoApp)?.isAnimationAllowed = isAnimationOk
    }

    override fun showAnswerComments(count: Int) {
        navigationHolder.showAnswerComments(count)
    }

    override fun showTab(position: Int) {
        navigationHolder.selectTab(position)
    }

    override fun updateNotificationCount() {
        presenter.startCountNotifications()
    }

    /**
     * GlobalNavigator entry that passes the caller's router through to the presenter unchanged.
     */
    override fun goToNewsDetails(
        router: CustomRouter,
        detailsParams: DetailsParams,
        isNavigateFromCommentScreen: Boolean
    ) {
        presenter.goToNewsDetails(router, detailsParams, isNavigateFromCommentScreen)
    }

    /**
     * Reads the activity's current intent. Only an intent with a data Uri reaches the presenter,
     * together with the exchange filter storage.
     */
    private fun deepLink() {
        intent?.data?.let {
            presenter.deepLinkHandler(
                it,
                ((applicationContext as CoreApp).exchangeFeatureComponent() as ExchangeComponent).filterStorage(),
                preferences,
                applicationContext
            )
        }
    }

    /**
     * Same as deepLink() but for an explicitly given intent, as used by onNewIntent.
     */
    private fun deepLink(intent: Intent) {
        intent.data?.let {
            presenter.deepLinkHandler(
                it,
                ((applicationContext as CoreApp).exchangeFeatureComponent() as ExchangeComponent).filterStorage(),
                preferences,
                applicationContext
            )
        }
    }

    private fun eventPush(intent: Intent, newsId: Long) {
        // Example: a push type equal to the lowercased CommentsReply name logs CommentsReply. A
        // missing or unmatched type logs None.
        val type = when (intent.getStringExtra(EXTRA_PUSH_TYPE)) {
            TargetAction.News.toString().lowercase(Locale.ROOT) -> TargetAction.News
            TargetAction.Broadcast.toString().lowercase(Locale.ROOT) -> TargetAction.Broadcast
            TargetAction.CommentsReply.toString()
                .lowercase(Locale.ROOT) -> TargetAction.CommentsReply

            else -> TargetAction.None
        }
        logCustomEvent(
            PushNotificationTransitionEvent(
                type,
                newsId
            )
        )
    }

    private fun findInitialPosition(): Int {
        // A non-empty widget_city extra forces the weather screen and logs a widget launch.
        // Otherwise the saved preference screen is used.
        val screenFromWidget = intent.getStringExtra("widget_city").orEmpty()
        val initialScreen = if (screenFromWidget.isNotEmpty()) {
            logCustomEvent(AppLaunchEvent(LaunchMethod.Intent))
            logCustomEvent(WidgetTransitionEvent(WidgetAction.weather))
            DefaultScreen.WEATHER
        } else {
            DefaultScreen.getScreenFrom(preferences.currentScreen)
        }

        // The isInitialized check is needed because the first call comes from
        // provideBottomNavigationPresenter, before Moxy assigns the field.
        return if (::presenter.isInitialized && presenter.isOldPositionNavViewInitialized) {
            presenter.oldPositionNavigationView
        } else
            tabsContainer.getPositionForScreen(initialScreen)
    }

    /**
     * A Uri that passes isNewsDetails opens that news, one containing /award opens in the browser
     * screen, and any other Uri opens the digest. An intent without data is ignored.
     */
    private fun handleDeepLinkIfRequired(intent: Intent) {
        val url = intent.data
        if (url != null) {
            if (isNewsDetails(url)) {
                url.lastPathSegment?.toLongOrNull()?.let { newsId ->
                    logCustomEvent(AppLaunchEvent(LaunchMethod.Deeplink))
                    logCustomEvent(TransitionToDetailsEvent(From.DeepLink))
                    openNewsDetailsByNewsId(newsId)
                }
            } else if (isAward(url)) {
                presenter.gotoBrowserScreen(
                    url.toString()
                )
            } else {
                presenter.goToDigestScreen()
            }
        }
    }

    private fun handlePushNotificationIfRequired(intent: Intent) {
        // 0L is both the default and the cleared value, so a missing or reset extra opens nothing.
        val newsId = intent.getLongExtra(EXTRA_PUSH_NEWS_ID, 0L)
        if (newsId != 0L) {
            logCustomEvent(AppLaunchEvent(LaunchMethod.Push))
            logCustomEvent(TransitionToDetailsEvent(From.PushNotification))
            openNewsDetailsByNewsId(newsId)
        }
    }

    private fun handleWidgetNews(intent: Intent) {
        // Same 0L rule as the push id. Only the analytics events differ.
        val newsId = intent.getLongExtra(EXTRA_WIDGET_NEWS_ID, 0L)
        if (newsId != 0L) {
            logCustomEvent(AppLaunchEvent(LaunchMethod.Intent))
            logCustomEvent(WidgetTransitionEvent(WidgetAction.news))
            openNewsDetailsByNewsId(newsId)
        }
    }

    private fun initFragmentContainer() {
        // If construction throws, fragmentHolder stays unassigned.
        runCatching {
            fragmentHolder = FragmentContainerViewHolder(supportFragmentManager)
            fragmentHolder.initFragments()
        }
    }

    private fun initNavBar() {
        // When the bar view is absent, no menu is inflated and navigationHolder is left unset.
        bottomNavigationBar?.run {
            if (videoButtonIsVisible) {
                this.inflateMenu(R.menu.botton_nav_menu_video_new)
            } else {
                this.inflateMenu(R.menu.botton_nav_menu_new)
            }

            navigationHolder = BottomNavigationViewHolder(
                this,
                tabsContainer,
                { this@BottomBarNavigationActivity.presenter.onTabSelected(it) },
                { fragmentHolder.navigateToScreenRoot(it) },
                this@BottomBarNavigationActivity.presenter,
                preferences.currentRegionId,
                videoButtonIsVisible
            )
        }
    }

    private fun isAward(url: Uri): Boolean {
        return url.toString().contains("/award")
    }

    private fun isNewsDetails(url: Uri): Boolean {
        // Example: a path ending in /text/12345 passes, since the segment length is 5 and it
        // parses as a Long. A segment of 12 fails the length check, and any Uri containing
        // comments, author or theme fails too.
        return url.lastPathSegment?.length?.let { it > 2 } == true &&
            !url.toString().contains("comments") &&
            !url.toString().contains("author") &&
            !url.toString().contains("theme") &&
            url.toString().contains("text") &&
            url.lastPathSegment?.toLongOrNull() != null
    }

    private fun logAppStart() {
        // Only a launcher-category intent counts as a homescreen launch.
        intent?.categories?.let {
            if (it.contains(Intent.CATEGORY_LAUNCHER))
                logCustomEvent(AppLaunchEvent(LaunchMethod.Homescreen))
        }
    }

    private fun openNewsDetailsByNewsId(newsId: Long) {
        // Runs 500 ms later on the main thread. It reads whichever intent is current at that
        // moment and resets isPushHandled before the presenter opens the news.
        uiThreadHandler.postDelayed(
            {
                presenter.isPushHandled = false
                eventPush(intent, newsId)
                presenter.handlePushNotification(newsId)
            },
            500L
        )
    }
}
