/*
 * Drives the Other tab through a real launcher screen (MainScreen) against the stub portal held by
 * PortalRule: each test opens the tab, or logs in first, taps its items, then checks the screens
 * opened, the stored preferences or the portal's state. Tests seed the portal before the screen
 * starts, through portal.portal.state or failNext, so the first request already sees that data.
 * The tab field is set by openOtherTab or logIn and closed after every test. Most checks go
 * through waitFor or awaitText, because the screens fill in asynchronously.
 */
package ru.fenroria.news.lib.profile

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.preference.EditTextPreference
import androidx.preference.SwitchPreference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.content.Intent
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import ru.fenroria.news.lib.profile.presentation.model.AppLink
import ru.fenroria.news.lib.profile.presentation.ui.fragment.AboutCompanyFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.AboutTheAppFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.CommentListFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.NotificationsFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.UserProfileEditFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.WebFragment
import ru.fenroria.news.clickText
import ru.fenroria.news.rowWith
import ru.fenroria.news.PortalRule
import ru.fenroria.news.lib.config.di.ConfigComponent
import ru.fenroria.news.lib.core.CoreApp
import ru.fenroria.news.lib.profile.presentation.ui.fragment.CommentatorProfileFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.NewsWidgetSettingsFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.ProfileFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.WeatherWidgetSettingsFragment
import ru.fenroria.news.MainScreen
import ru.fenroria.news.awaitText
import ru.fenroria.news.tap
import ru.fenroria.news.tapItem
import ru.fenroria.news.texts
import ru.fenroria.news.type
import ru.fenroria.news.waitFor

/**
 * The jobs of the Other tab, each reached the way the app routes it: the launcher's Other tab,
 * its settings screen on the profile router, its items and the screens they open, against the
 * stub portal.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    /**
     * The stub portal; tests write its state before starting and read it back (users,
     * unreadAnswers) to see what the app sent.
     */
    @get:Rule
    val portal = PortalRule()

    /**
     * Read anew on each access, so it always gives the application Robolectric runs for the
     * current test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as CoreApp

    /**
     * The app's preference facade, reached through the config component; tests set values on it
     * before the tab opens and check what the settings' taps stored.
     */
    private val preferences get() = (app.configFeatureComponent() as ConfigComponent).preferencesFacade()

    /**
     * Assigned only by openOtherTab or logIn, which is why close checks isInitialized before
     * closing.
     */
    private lateinit var tab: MainScreen

    @After
    fun close() {
        // A test that fails before making the screen leaves tab unset; without this check close
        // would throw an uninitialized-property error and hide the real failure.
        if (::tab.isInitialized) tab.close()
    }

    /**
     * Starts a fresh screen, switches to the Other tab and waits for its settings fragment;
     * await's type comes from the return type.
     */
    private fun openOtherTab(): ProfileFragment {
        tab = MainScreen().apply { tap(ru.fenroria.news.R.id.action_other) }
        return tab.await()
    }

    /** The guest taps the header, logs in and comes back to the settings. */
    private fun logIn(login: String, password: String): ProfileFragment {
        // Starts on the default tab; MainScreen.logIn does the header tap and the login, and the
        // settings fragment it returns to is awaited.
        tab = MainScreen()
        tab.logIn(login, password)
        return tab.await()
    }

    /** The system back button. */
    @Suppress("DEPRECATION")
    private fun back() = tab.activity.onBackPressed()

    /**
     * Shadows the top-level texts for fragments; requireView throws if the fragment has no view
     * yet, so call it only on shown fragments.
     */
    private fun Fragment.texts() = texts(requireView())

    @Test
    fun settingsOfTheOtherTabKeepTheirValues() {
        val settings = openOtherTab()
        // Test mode is not set here, so the test-only category must be absent.
        assertNull(settings.findPreference(settings.getString(R.string.test_category_key)))
        val comments = settings.findPreference<SwitchPreference>(settings.getString(R.string.comments_disabled_preference_key))!!
        assertFalse(comments.isChecked)
        // Tapping the switch row must write through to the preference facade, not only flip the
        // widget.
        settings.tapItem(R.string.comments_disabled_preference_key)
        assertTrue(preferences.isCommentDisabled)
        assertNotNull(settings.findPreference(settings.getString(R.string.other_app_category_key)))
    }

    @Test
    fun testSettingsSectionShowsInTestModeAndSetsTheRegion() {
        // Set before openOtherTab so the settings screen is built with the test section present.
        preferences.setTestMode(true)
        val settings = openOtherTab()
        val region = settings.findPreference<EditTextPreference>(settings.getString(R.string.region_key))!!
        assertEquals(preferences.testRegion.toString(), region.summary)
        settings.tapItem(R.string.region_key)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The region field is tapped before typing so it has focus, as for a user; the positive
        // button stores the text as an Int.
        dialog.findViewById<EditText>(android.R.id.edit)!!.apply { tap(); setText("42") }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).tap()
        assertEquals(42, preferences.testRegion)
        // The summary follows the stored value: "42" typed gives testRegion 42 and summary "42".
        assertEquals("42", region.summary)
    }

    @Test
    fun installedWidgetListsSayWhenNoneIsInstalled() {
        openOtherTab()
        val weather = tab.openFromOtherTab<WeatherWidgetSettingsFragment>(R.string.weather_widget_preference_key)
        val weatherError = weather.requireView().findViewById<TextView>(R.id.errorText)
        // The empty-list message appears only after the widget list has loaded, hence the wait
        // rather than a direct check.
        waitFor { weatherError.visibility == View.VISIBLE }
        assertEquals(weather.getString(R.string.no_widgets_added), weatherError.text.toString())

        // Back returns to the settings list, which openFromOtherTab expects as its starting point.
        back()
        val news = tab.openFromOtherTab<NewsWidgetSettingsFragment>(R.string.news_widget_preference_key)
        val newsError = news.requireView().findViewById<TextView>(R.id.errorText)
        waitFor { newsError.visibility == View.VISIBLE }
        assertEquals(news.getString(R.string.no_widgets_added), newsError.text.toString())
    }

    @Test
    fun aGuestLogsInFromTheHeaderAndSeesTheirProfileWithCommentsAndAnswers() {
        // a reply to one of her comments came in: an unread answer
        portal.portal.state.unreadAnswers[502L] = mutableSetOf(7002L)
        logIn("79990000002", "secret2")
        val profile = tab.openFromOtherTab<CommentatorProfileFragment>(R.string.profile_view_key)
        waitFor { "Ярославна" in profile.texts() }
        assertTrue("yaroslavna@mail.example" in profile.texts())
        awaitText({ profile.requireView() }, "Гарантия пять лет")

        profile.requireView().clickText("Ответы")
        // Switching to the answers tab needs a frame drawn before the pager lays out its new page.
        profile.requireView().drawFrames()
        // the list scrolls the profile's header away first
        profile.requireView().findViewById<View>(R.id.pager).swipeUp()
        awaitText({ profile.requireView() }, "Посмотрим, сколько этот асфальт")
    }

    @Test
    fun editingTheProfileRefusesAnEmptyName() {
        logIn("79990000002", "secret2")
        val profile = tab.openFromOtherTab<CommentatorProfileFragment>(R.string.profile_view_key)
        waitFor { "Ярославна" in profile.texts() }
        profile.requireView().tapOverflowItem(profile.getString(R.string.edit_title))
        val edit = tab.await<UserProfileEditFragment>()
        val name = edit.requireView().findViewById<EditText>(R.id.field_username)
        waitFor { name.text.toString() == "Ярославна" }

        // Clearing the name and saving must be refused locally: the field shows the error, the
        // portal keeps the old nick and the edit screen stays open.
        edit.type(R.id.field_username, "")
        edit.requireView().clickText(edit.getString(R.string.save_title))
        assertEquals(edit.getString(R.string.enter_more_symbols),
            edit.requireView().findViewById<TextInputLayout>(R.id.username).error)
        assertEquals("Ярославна", portal.portal.state.users[502L]!!.nick)
        assertNotNull(tab.shown<UserProfileEditFragment>())
    }

    /**
     * The moderator's own comment leads to the article's comments, the other reader's nick to his
     * profile (comments only), and the comment's menu bans him.
     */
    @Test
    fun aModeratorGoesFromHisCommentToTheArticleCommentsAndBansTheirAuthor() {
        logIn("79990000001", "secret1")
        val profile = tab.openFromOtherTab<CommentatorProfileFragment>(R.string.profile_view_key)
        awaitText({ profile.requireView() }, "Передали вопрос")
        profile.requireView().clickText("Передали вопрос")

        val comments = tab.await<CommentListFragment>()
        awaitText({ comments.requireView() }, "Утренний рейс в 6:40")
        comments.requireView().rowWith("Утренний рейс в 6:40").findViewById<View>(R.id.nickText).tap()
        // The first profile is still among the tab's fragments, so the author's profile is told
        // apart by identity.
        val author = waitForOther<CommentatorProfileFragment> { it !== profile }
        waitFor { "Водитель76" in author.texts() }
        // Another reader's profile shows only comments, so its tabs row stays hidden.
        assertFalse(author.requireView().findViewById<View>(R.id.tabs).isShown)

        back()
        val list = tab.await<CommentListFragment>()
        list.requireView().rowWith("Утренний рейс в 6:40").findViewById<View>(R.id.menuMore).tap()
        // The comment's menu offers the ban; a confirmation dialog follows, whose positive button
        // sends it.
        tapInDialog("Заблокировать")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).tap()
        // The ban lands in the portal's state for user 503, the author of the comment tapped.
        waitFor { portal.portal.state.users[503L]!!.banned }
    }

    /**
     * Waits until a resumed fragment of type T with a view passes the filter, then returns the
     * last resumed match in tab.fragments() order; the second pass does not check the view again.
     */
    private inline fun <reified T : Fragment> waitForOther(crossinline which: (T) -> Boolean): T {
        waitFor { tab.fragments().filterIsInstance<T>().any { it.isResumed && it.view != null && which(it) } }
        return tab.fragments().filterIsInstance<T>().last { it.isResumed && which(it) }
    }

    @Test
    fun notificationsOpenFromTheBellAndShowTheEditorsMessages() {
        // The editors' messages come from the remote config key notifications as a JSON array; the
        // defaults are set before the tab opens so the screen reads them.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("notifications" to
            """[{"id":1,"datetime":"2026-12-12 10:00","header":"Обновление","text":"В приложении появились виджеты","link":"","link_text":""}]"""))
        openOtherTab()
        // The bell is looked up on the activity and may not exist until the tab's toolbar is
        // built.
        waitFor { tab.activity.findViewById<View>(R.id.notifications) != null }
        tab.activity.findViewById<View>(R.id.notifications).tap()
        val notifications = tab.await<NotificationsFragment>()
        waitFor { "Обновление" in notifications.texts() && "В приложении появились виджеты" in notifications.texts() }
    }

    @Test
    fun aboutTheAppAndTheCompanyLeadToThePortalsPages() {
        openOtherTab()
        val about = tab.openFromOtherTab<AboutTheAppFragment>(R.string.about_preference_key)
        waitFor { about.texts().any { it.contains(app.version) } }
        waitFor { about.texts().any { it.startsWith("Сетевое издание") } }
        // The publisher's name is a link; it opens the web screen on the same tab.
        about.requireView().clickText("Northwind Press")
        val publisher = tab.await<WebFragment>()
        waitFor { shadowOf(publisher.requireView().findViewById<WebView>(ru.fenroria.news.lib.core.R.id.webView)).lastLoadedUrl?.contains("northwind-press") == true }

        // Two backs: from the web screen to About the app, then to the settings.
        back()
        tab.await<AboutTheAppFragment>()
        back()
        val company = tab.openFromOtherTab<AboutCompanyFragment>(R.string.about_company_key)
        waitFor { "Реклама на сайте" in company.texts() }
        company.requireView().clickText("Реклама на сайте")
        val page = tab.await<WebFragment>()
        val web = page.requireView().findViewById<WebView>(ru.fenroria.news.lib.core.R.id.webView)
        waitFor { shadowOf(web).lastLoadedUrl == "https://citynews.example/adv/" }
    }

    /** A document of the company's page opens in the PDF viewer once: back from it, turning the phone does not open it again. */
    @Test
    fun aCompanyDocumentOpensOnceAndNotAgainWhenThePhoneTurns() {
        // Queues a status-200 answer for the next GetAbout with one document link ending in .pdf
        // and empty legal columns.
        portal.portal.failNext("GetAbout", 200, """{"about_links":{"data":[{"title":"Прайс-лист","link":"https://citynews.example/docs/price.pdf"}]},""" +
            """"legal_info":{"data":{"leftColumn":"","rightColumn":""}}}""")
        openOtherTab()
        val company = tab.openFromOtherTab<AboutCompanyFragment>(R.string.about_company_key)
        waitFor { "Прайс-лист" in company.texts() }
        company.requireView().clickText("Прайс-лист")
        // nextStartedActivity takes the started intent off Robolectric's queue, so the later null
        // check sees only intents started after this one.
        val viewer = shadowOf(app).nextStartedActivity
        assertEquals("application/pdf", viewer.type)
        assertEquals("https://citynews.example/docs/price.pdf", viewer.dataString)
        // back from the viewer, the reader turns the phone
        tab.controller.pause().stop().restart().start().resume()
        tab.controller.recreate()
        val turned = tab.await<AboutCompanyFragment>()
        waitFor { "Прайс-лист" in turned.texts() }
        // The recreated company screen must not start the document again.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun otherAppsOpenTheirStorePage() {
        val settings = openOtherTab()
        settings.listView.clickText(settings.getString(AppLink.NBS.titleId))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        // The store page is reached by a view intent whose data carries the app's package id.
        assertTrue(started.dataString!!.contains(AppLink.NBS.packageId))
    }
}
