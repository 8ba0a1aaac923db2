package ru.fenroria.news.lib.profile

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.preference.EditTextPreference
import androidx.preference.Preference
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
import android.os.Looper
import java.time.Duration
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import ru.fenroria.news.lib.profile.presentation.model.AppLink
import ru.fenroria.news.lib.profile.presentation.ui.fragment.AboutCompanyFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.AboutTheAppFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.CommentListFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.NotificationsFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.UserProfileEditFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.WebFragment
import ru.fenroria.news.navigation.clickText
import ru.fenroria.news.navigation.rowWith
import ru.fenroria.news.navigation.textView
import ru.fenroria.news.PortalRule
import ru.fenroria.news.lib.authorization.presentation.ui.AuthFragment
import ru.fenroria.news.lib.config.di.ConfigComponent
import ru.fenroria.news.lib.core.CoreApp
import ru.fenroria.news.lib.profile.presentation.ui.fragment.CommentatorProfileFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.NewsWidgetSettingsFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.ProfileFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.WeatherWidgetSettingsFragment
import ru.fenroria.news.navigation.LauncherTab
import ru.fenroria.news.navigation.texts
import ru.fenroria.news.waitFor

/**
 * The jobs of the Other tab, each reached the way the app routes it: the launcher's Other tab,
 * its settings screen on the profile router, its items and the screens they open, against the
 * stub portal.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    @get:Rule
    val portal = PortalRule()

    private val app get() = RuntimeEnvironment.getApplication() as CoreApp

    private val preferences get() = (app.configFeatureComponent() as ConfigComponent).preferencesFacade()

    private lateinit var tab: LauncherTab

    @After
    fun close() {
        if (::tab.isInitialized) tab.close()
    }

    private fun openOtherTab(): ProfileFragment {
        tab = LauncherTab(ru.fenroria.news.R.id.action_other)
        return tab.waitForScreen()
    }

    private fun ProfileFragment.click(keyRes: Int) {
        findPreference<Preference>(getString(keyRes))!!.performClick()
    }

    /** Taps the settings item until the screen it opens shows (the header ignores taps while it loads). */
    private inline fun <reified T : Fragment> ProfileFragment.clickUntil(keyRes: Int): T {
        waitFor {
            if (tab.shown<T>() == null && tab.shown<ProfileFragment>() != null) click(keyRes)
            tab.shown<T>() != null
        }
        return tab.shown()!!
    }

    /** The guest taps the header, logs in and comes back to the settings. */
    private fun logIn(login: String, password: String): ProfileFragment {
        val auth = openOtherTab().clickUntil<AuthFragment>(R.string.profile_view_key)
        auth.requireView().findViewById<TextView>(ru.fenroria.news.lib.authorization.R.id.loginField).text = login
        auth.requireView().findViewById<TextView>(ru.fenroria.news.lib.authorization.R.id.passwordField).text = password
        auth.requireView().findViewById<View>(ru.fenroria.news.lib.authorization.R.id.loginButton).performClick()
        waitFor { tab.shown<AuthFragment>() == null && tab.shown<ProfileFragment>() != null }
        return tab.shown()!!
    }

    private fun Fragment.texts() = texts(requireView())

    @Test
    fun settingsOfTheOtherTabKeepTheirValues() {
        val settings = openOtherTab()
        assertNull(settings.findPreference(settings.getString(R.string.test_category_key)))
        val comments = settings.findPreference<SwitchPreference>(settings.getString(R.string.comments_disabled_preference_key))!!
        assertFalse(comments.isChecked)
        comments.performClick()
        assertTrue(preferences.isCommentDisabled)
        assertNotNull(settings.findPreference(settings.getString(R.string.other_app_category_key)))
    }

    @Test
    fun testSettingsSectionShowsInTestModeAndSetsTheRegion() {
        preferences.setTestMode(true)
        val settings = openOtherTab()
        val region = settings.findPreference<EditTextPreference>(settings.getString(R.string.region_key))!!
        assertEquals(preferences.testRegion.toString(), region.summary)
        region.callChangeListener("42")
        assertEquals(42, preferences.testRegion)
        assertEquals("42", region.summary)
    }

    @Test
    fun installedWidgetListsSayWhenNoneIsInstalled() {
        openOtherTab().click(R.string.weather_widget_preference_key)
        val weather = tab.waitForScreen<WeatherWidgetSettingsFragment>()
        val weatherError = weather.requireView().findViewById<TextView>(R.id.errorText)
        waitFor { weatherError.visibility == View.VISIBLE }
        assertEquals(weather.getString(R.string.no_widgets_added), weatherError.text.toString())

        tab.router.exit()
        tab.waitForScreen<ProfileFragment>().click(R.string.news_widget_preference_key)
        val news = tab.waitForScreen<NewsWidgetSettingsFragment>()
        val newsError = news.requireView().findViewById<TextView>(R.id.errorText)
        waitFor { newsError.visibility == View.VISIBLE }
        assertEquals(news.getString(R.string.no_widgets_added), newsError.text.toString())
    }

    @Test
    fun aGuestLogsInFromTheHeaderAndSeesTheirProfileWithCommentsAndAnswers() {
        // a reply to one of her comments came in: an unread answer
        portal.portal.state.unreadAnswers[502L] = mutableSetOf(7002L)
        val settings = logIn("79990000002", "secret2")
        val profile = settings.clickUntil<CommentatorProfileFragment>(R.string.profile_view_key)
        waitFor { "Ярославна" in profile.texts() && profile.texts().any { it.startsWith("Наконец-то!") } }
        assertTrue("yaroslavna@mail.example" in profile.texts())

        profile.requireView().findViewById<ViewPager>(R.id.pager).currentItem = 1
        waitFor { profile.texts().any { it.startsWith("Посмотрим, сколько этот асфальт") } }
    }

    @Test
    fun editingTheProfileRefusesAnEmptyName() {
        val profile = logIn("79990000002", "secret2").clickUntil<CommentatorProfileFragment>(R.string.profile_view_key)
        waitFor { "Ярославна" in profile.texts() }
        shadowOf(tab.activity).clickMenuItem(R.id.edit)
        val edit = tab.waitForScreen<UserProfileEditFragment>()
        val name = edit.requireView().findViewById<EditText>(R.id.field_username)
        waitFor { name.text.toString() == "Ярославна" }

        name.setText("")
        shadowOf(tab.activity).clickMenuItem(R.id.save)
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
        val profile = logIn("79990000001", "secret1").clickUntil<CommentatorProfileFragment>(R.string.profile_view_key)
        waitFor { profile.texts().any { it.startsWith("Передали вопрос") } }
        profile.requireView().clickText("Передали вопрос")

        val comments = tab.waitForScreen<CommentListFragment>()
        waitFor { comments.texts().any { it.startsWith("Утренний рейс в 6:40") } }
        comments.requireView().rowWith("Утренний рейс в 6:40").findViewById<View>(R.id.nickText).performClick()
        val author = waitForOther<CommentatorProfileFragment> { it !== profile }
        waitFor { "Водитель76" in author.texts() }
        assertFalse(author.requireView().findViewById<View>(R.id.tabs).isShown)

        tab.router.exit()
        val list = tab.waitForScreen<CommentListFragment>()
        list.requireView().rowWith("Утренний рейс в 6:40").findViewById<View>(R.id.menuMore).performClick()
        val menu = ShadowDialog.getLatestDialog() as AlertDialog
        menu.listView.performItemClick(null, 1, 1)
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { portal.portal.state.users[503L]!!.banned }
    }

    private inline fun <reified T : Fragment> waitForOther(crossinline which: (T) -> Boolean): T {
        waitFor { tab.fragments().filterIsInstance<T>().any { it.isResumed && it.view != null && which(it) } }
        return tab.fragments().filterIsInstance<T>().last { it.isResumed && which(it) }
    }

    @Test
    fun notificationsOpenFromTheBellAndShowTheEditorsMessages() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("notifications" to
            """[{"id":1,"datetime":"2026-12-12 10:00","header":"Обновление","text":"В приложении появились виджеты","link":"","link_text":""}]"""))
        openOtherTab()
        waitFor { tab.activity.findViewById<View>(R.id.notifications) != null }
        shadowOf(tab.activity).clickMenuItem(R.id.notifications)
        val notifications = tab.waitForScreen<NotificationsFragment>()
        waitFor { "Обновление" in notifications.texts() && "В приложении появились виджеты" in notifications.texts() }
    }

    @Test
    fun aboutTheAppAndTheCompanyLeadToThePortalsPages() {
        openOtherTab().click(R.string.about_preference_key)
        val about = tab.waitForScreen<AboutTheAppFragment>()
        waitFor { about.texts().any { it.contains(app.version) } }
        waitFor { about.texts().any { it.startsWith("Сетевое издание") } }

        tab.router.exit()
        tab.waitForScreen<ProfileFragment>().click(R.string.about_company_key)
        val company = tab.waitForScreen<AboutCompanyFragment>()
        waitFor { "Реклама на сайте" in company.texts() }
        company.requireView().clickText("Реклама на сайте")
        val page = tab.waitForScreen<WebFragment>()
        val web = page.requireView().findViewById<WebView>(ru.fenroria.news.lib.core.R.id.webView)
        waitFor { shadowOf(web).lastLoadedUrl == "https://citynews.example/adv/" }
    }

    @Test
    fun otherAppsOpenTheirStorePage() {
        val settings = openOtherTab()
        // the last row; the list lays it out on the next frames
        settings.listView.scrollToPosition(settings.listView.adapter!!.itemCount - 1)
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            settings.listView.textView(settings.getString(AppLink.NBS.titleId)) != null
        }
        settings.listView.clickText(settings.getString(AppLink.NBS.titleId))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertTrue(started.dataString!!.contains(AppLink.NBS.packageId))
    }
}
