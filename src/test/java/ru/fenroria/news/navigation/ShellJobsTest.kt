package ru.fenroria.news.navigation

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.onesignal.OSNotification
import com.onesignal.OSNotificationAction
import com.onesignal.OSNotificationOpenedResult
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.fenroria.news.MainScreen
import ru.fenroria.news.MainScreen.Companion.link
import ru.fenroria.news.PortalRule
import ru.fenroria.news.R
import ru.fenroria.news.lib.core.entity.AppTheme
import ru.fenroria.news.lib.exchange.di.ExchangeComponent
import ru.fenroria.news.lib.exchange.presentation.ui.fragment.ExchangeFragment
import ru.fenroria.news.lib.news.presentation.facade.screen.DetailsScreen
import ru.fenroria.news.lib.news.presentation.model.details.DetailsFragmentParams
import ru.fenroria.news.lib.news.presentation.ui.fragment.DigestFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.NewsDetailsFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.NewsListFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.CommentListFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.CommentatorProfileFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.ProfileFragment
import ru.fenroria.news.lib.support.presentation.ui.SendNewsFragment
import ru.fenroria.news.lib.support.presentation.ui.SupportFragment
import ru.fenroria.news.lib.weather.presentation.ui.fragment.WeatherPagerFragment
import ru.fenroria.news.navigation.presentation.common.screens.DefaultScreen
import ru.fenroria.news.navigation.presentation.ui.activity.BottomBarNavigationActivity
import ru.fenroria.news.push.NewsNotificationOpenHandler
import ru.fenroria.news.awaitText
import ru.fenroria.news.clickText
import ru.fenroria.news.later
import ru.fenroria.news.lib.profile.swipeUp
import ru.fenroria.news.snap
import ru.fenroria.news.tapItem
import ru.fenroria.news.textView
import ru.fenroria.news.waitFor

/** The app shell's jobs, through the launcher activity as the program wires it. */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {

    @get:Rule
    val portalRule = PortalRule()

    private var main: MainScreen? = null

    private fun start(intent: android.content.Intent = MainScreen.launchIntent()) = MainScreen(intent).also { main = it }

    @After
    fun close() {
        main?.close()
        System.clearProperty("robolectric.createActivityContexts")
    }

    private fun MainScreen.awaitTop(tab: DefaultScreen, type: Class<*>) {
        waitFor { later(); shownTab == tab && type.isInstance(top(tab)) }
    }

    @Test
    fun eachTabKeepsItsOwnBackStackAndReselectGoesBackToItsRoot() {
        val main = start()
        main.awaitTop(DefaultScreen.NEWS, DigestFragment::class.java)
        // an article opened on the News tab; tapping News, the tab shown from the start, is a reselect
        main.router(DefaultScreen.NEWS).navigateTo(DetailsScreen(DetailsFragmentParams(1001, null, 76)))
        main.awaitTop(DefaultScreen.NEWS, NewsDetailsFragment::class.java)
        main.tap(R.id.action_news)
        main.awaitTop(DefaultScreen.NEWS, DigestFragment::class.java)
        main.router(DefaultScreen.NEWS).navigateTo(DetailsScreen(DetailsFragmentParams(1001, null, 76)))
        main.awaitTop(DefaultScreen.NEWS, NewsDetailsFragment::class.java)

        main.tap(R.id.action_weather)
        main.awaitTop(DefaultScreen.WEATHER, WeatherPagerFragment::class.java)
        main.tap(R.id.action_currency)
        main.awaitTop(DefaultScreen.EXCHANGE, ExchangeFragment::class.java)
        main.openFromOtherTab<SupportFragment>(R.string.send_feedback_key)
        main.awaitTop(DefaultScreen.PROFILE, SupportFragment::class.java)

        // back on News the article is still open, and the Other tab keeps its form
        main.tap(R.id.action_news)
        main.awaitTop(DefaultScreen.NEWS, NewsDetailsFragment::class.java)
        assertEquals(R.id.action_news, main.activity.findViewById<BottomNavigationView>(R.id.bottomNavigationBar).selectedItemId)
        assertTrue(main.top(DefaultScreen.PROFILE) is SupportFragment)

        // tapping the shown tab again returns it to its root
        main.tap(R.id.action_news)
        main.awaitTop(DefaultScreen.NEWS, DigestFragment::class.java)
        assertTrue(main.top(DefaultScreen.PROFILE) is SupportFragment)
    }

    @Test
    fun newsLinksOpenTheArticleTheListAndTheRubric() {
        // the app starts from a link to an article
        val main = start(link("nuevo76://news/details?regionId=76&recordId=1003"))
        later(700)
        main.awaitTop(DefaultScreen.NEWS, NewsDetailsFragment::class.java)
        assertEquals(1003L, main.top(DefaultScreen.NEWS)!!.requireArguments().getLong("news details id"))

        // the running app gets a link to a theme's list
        main.deliver(link("nuevo76://news/list?regionId=76&themeId=501"))
        later(700)
        main.awaitTop(DefaultScreen.NEWS, NewsListFragment::class.java)
        val params = main.top(DefaultScreen.NEWS)!!.requireArguments()
            .getSerializable(NewsListFragment.EXTRA_LIST_PARAMS) as NewsListFragment.ListFragmentParams
        assertEquals("501", params.theme)
        assertEquals(76, params.regionId)

        // and to a rubric's digest
        main.deliver(link("nuevo76://news?regionId=76&rubric=sport"))
        later(700)
        waitFor {
            later()
            (main.top(DefaultScreen.NEWS) as? DigestFragment)?.requireArguments()?.getString("digest rubric name") == "sport"
        }

        // a link to an article on the site
        main.deliver(link("https://citynews.example/text/city/2026/12/12/1001/"))
        later(700)
        waitFor {
            later()
            (main.top(DefaultScreen.NEWS) as? NewsDetailsFragment)?.requireArguments()?.getLong("news details id") == 1001L
        }
    }

    @Test
    fun sectionLinksOpenWeatherExchangeAndTheOtherTabsScreens() {
        val main = start(link("nuevo76://weather"))
        later(700)
        main.awaitTop(DefaultScreen.WEATHER, WeatherPagerFragment::class.java)

        main.deliver(link("nuevo76://exchange/eur"))
        later(700)
        main.awaitTop(DefaultScreen.EXCHANGE, ExchangeFragment::class.java)
        assertEquals("EUR", (main.app.exchangeFeatureComponent() as ExchangeComponent).filterStorage().defaultCurrency)

        main.deliver(link("nuevo76://profile/support"))
        later(700)
        main.awaitTop(DefaultScreen.PROFILE, SupportFragment::class.java)

        main.deliver(link("nuevo76://profile/editorials"))
        later(700)
        main.awaitTop(DefaultScreen.PROFILE, SendNewsFragment::class.java)

        main.deliver(link("nuevo76://profile/502"))
        later(700)
        main.awaitTop(DefaultScreen.PROFILE, CommentatorProfileFragment::class.java)
        assertEquals(502L, main.top(DefaultScreen.PROFILE)!!.requireArguments().getLong("extra profile_id"))
    }

    @Test
    fun aTappedPushOpensItsArticle() {
        val main = start()
        main.awaitTop(DefaultScreen.NEWS, DigestFragment::class.java)
        main.tap(R.id.action_weather)
        main.awaitTop(DefaultScreen.WEATHER, WeatherPagerFragment::class.java)

        val push = object : OSNotification() {
            override fun getAdditionalData() = JSONObject().put("newsId", "1004").put("type", "news")
        }
        NewsNotificationOpenHandler(main.app, main.app.appPackage)
            .notificationOpened(OSNotificationOpenedResult(push, OSNotificationAction(OSNotificationAction.ActionType.Opened, null)))
        val started = shadowOf(main.app).nextStartedActivity
        assertEquals(BottomBarNavigationActivity::class.java.name, started.component?.className)

        main.deliver(started)
        later(600)
        waitFor { later(); main.shownTab == DefaultScreen.NEWS && main.top(DefaultScreen.NEWS) is NewsDetailsFragment }
        assertEquals(1004L, main.top(DefaultScreen.NEWS)!!.requireArguments().getLong("news details id"))

        // the tab the reader had tapped before the push is a tab to switch to again
        main.tap(R.id.action_weather)
        main.awaitTop(DefaultScreen.WEATHER, WeatherPagerFragment::class.java)
    }

    @Test
    fun aLinkToTheAppTheWeatherWidgetOpenedShowsItsDigest() {
        // the weather widget opened the app on the Weather tab
        val main = start(MainScreen.launchIntent().putExtra("widget_city", "yaroslavl"))
        main.awaitTop(DefaultScreen.WEATHER, WeatherPagerFragment::class.java)

        // a link to a section of the site: its digest opens on the News tab, which is shown
        main.deliver(link("https://citynews.example/text/city/"))
        later(700)
        main.awaitTop(DefaultScreen.NEWS, DigestFragment::class.java)
    }

    @Test
    fun testModeGoesOnAndOffByLink() {
        val main = start(link("nuevo76://app/testing_state=enable"))
        later(700)
        waitFor { main.preferences.isInTestMode }

        main.deliver(link("nuevo76://app/testing_state=disable"))
        later(700)
        waitFor { !main.preferences.isInTestMode }
    }

    @Test
    fun theDarkThemeChosenInTheOtherTabMakesTheScreensDark() {
        // The recreated activity gets its own context, as on a device. The host otherwise gives each activity the
        // application's, which AppCompat (it wraps no contexts under Robolectric) turns night in place, and
        // AppCompat's colour cache then still serves the day colours (the toolbar title's) to the new screen.
        System.setProperty("robolectric.createActivityContexts", "true")
        val main = start()
        main.tap(R.id.action_other)
        val light = main.await<ProfileFragment>()
        light.tapItem(R.string.app_theme_preference_key)
        ShadowDialog.getLatestDialog().window!!.decorView.clickText("Тёмная")

        // the choice is kept, and the screen is made again in the dark theme
        waitFor { later(); main.shown<ProfileFragment>()?.let { it !== light } == true }
        assertEquals(AppTheme.DARK, main.app.getCoreApplicationComponent().appThemeController().currentAppTheme)
        val settings = main.await<ProfileFragment>()
        later(300)
        snap(settings.requireView(), "settings-dark")
        assertTrue(Color.luminance((settings.requireView().background as ColorDrawable).color) < 0.1f)
        // the rows' texts and the toolbar's title are light
        for (text in listOf(R.string.app_theme_title, R.string.profile_title)) {
            assertTrue(Color.luminance(settings.requireView().textView(settings.getString(text))!!.currentTextColor) > 0.7f)
        }

        // the comment list, reached from the own profile's comment: a comment's text is light on a dark background
        main.logIn("79990000002", "secret2")
        val profile = main.openFromOtherTab<CommentatorProfileFragment>(R.string.profile_view_key)
        waitFor { later(); !profile.requireView().findViewById<View>(R.id.emptyStateView).isShown }
        profile.requireView().findViewById<View>(R.id.pager).swipeUp()
        awaitText({ profile.requireView() }, "Наконец-то!")
        profile.requireView().clickText("Наконец-то!")
        val comments = main.await<CommentListFragment>()
        awaitText({ comments.requireView() }, "Наконец-то!")
        later(300)
        snap(comments.requireView(), "comments-dark")
        val comment = comments.requireView().textView("Наконец-то!")!!
        val background = generateSequence<View>(comment) { it.parent as? View }
            .mapNotNull { it.background as? ColorDrawable }.first { Color.alpha(it.color) == 255 }
        assertTrue(Color.luminance(background.color) < 0.1f)
        assertTrue(Color.luminance(comment.currentTextColor) > 0.7f)
    }

    @Test
    fun theOtherTabCountsTheUsersNewAnswers() {
        // 79990000003 answered the comment 7001 of 79990000002
        portalRule.portal.state.unreadAnswers[502] = java.util.concurrent.ConcurrentHashMap.newKeySet<Long>().apply { add(7002L) }
        val main = start()
        val badge = main.activity.findViewById<BottomNavigationView>(R.id.bottomNavigationBar)
            .findViewById<TextView>(R.id.notification_badge)
        later(500)
        assertFalse(badge.visibility == View.VISIBLE)

        main.logIn("79990000002", "secret2")
        // the count is asked again when the app comes back to the front
        main.controller.pause().resume()
        waitFor { later(); badge.visibility == View.VISIBLE }
        assertEquals("1", badge.text.toString().trim())
    }
}
