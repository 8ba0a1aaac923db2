package ru.fenroria.news.lib.profile

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.fenroria.news.lib.authorization.presentation.ui.AuthFragment
import ru.fenroria.news.lib.comments.domain.entity.CommentItem
import ru.fenroria.news.lib.profile.presentation.facade.screen.CommentListScreen
import ru.fenroria.news.lib.profile.presentation.facade.screen.CommentatorProfileScreen
import ru.fenroria.news.lib.profile.presentation.model.CommentListParams
import ru.fenroria.news.lib.profile.presentation.ui.fragment.AboutCompanyFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.AboutTheAppFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.CommentListFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.CommentatorProfileFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.NewsWidgetSettingsFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.NotificationsFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.ProfileFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.UserCommentsFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.UserProfileEditFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.WeatherWidgetSettingsFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.WebFragment
import ru.fenroria.portal.PortalServer

/**
 * The jobs of the Other tab, each reached the way the app routes it: the Other tab's settings
 * screen on the profile Cicerone, its items and the screens they open, against the stub portal.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProfileTestApp::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ProfileJobsTest {

    private lateinit var portal: PortalServer

    @Before
    fun startPortal() {
        portal = PortalServer()
        System.setProperty("nuevo.portal", portal.start())
        // the device is online: its active network reaches the internet
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    @After
    fun stopPortal() {
        System.clearProperty("nuevo.portal")
        portal.shutdown()
    }

    private val app get() = RuntimeEnvironment.getApplication() as ProfileTestApp

    private val preferences get() = app.configComponent.preferencesFacade()

    private lateinit var activity: OtherTabHostActivity

    /** Runs the main looper (and its clock) until the condition holds. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    private fun fragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private inline fun <reified T : Fragment> shown(): T? =
        fragments(activity.supportFragmentManager).filterIsInstance<T>().lastOrNull { it.isResumed && it.view != null }

    private inline fun <reified T : Fragment> waitForScreen(): T {
        waitFor(T::class.java.simpleName) { shown<T>() != null }
        return shown<T>()!!
    }

    private fun openOtherTab(): ProfileFragment {
        activity = Robolectric.buildActivity(OtherTabHostActivity::class.java).setup().get()
        return waitForScreen()
    }

    private fun ProfileFragment.click(keyRes: Int) {
        findPreference<Preference>(getString(keyRes))!!.performClick()
    }

    /** Taps the settings item until the screen it opens shows (the header ignores taps while it loads). */
    private inline fun <reified T : Fragment> ProfileFragment.clickUntil(keyRes: Int): T {
        waitFor(T::class.java.simpleName) {
            if (shown<T>() == null && shown<ProfileFragment>() != null) click(keyRes)
            shown<T>() != null
        }
        return shown()!!
    }

    private fun logIn(login: String, password: String): ProfileFragment {
        val auth = openOtherTab().clickUntil<AuthFragment>(R.string.profile_view_key)
        auth.requireView().findViewById<TextView>(ru.fenroria.news.lib.authorization.R.id.loginField).text = login
        auth.requireView().findViewById<TextView>(ru.fenroria.news.lib.authorization.R.id.passwordField).text = password
        auth.requireView().findViewById<View>(ru.fenroria.news.lib.authorization.R.id.loginButton).performClick()
        waitFor("the return to the settings") { shown<AuthFragment>() == null && shown<ProfileFragment>() != null }
        return shown()!!
    }

    private fun openMyProfile(settings: ProfileFragment): CommentatorProfileFragment =
        settings.clickUntil(R.string.profile_view_key)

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
        val weather = waitForScreen<WeatherWidgetSettingsFragment>()
        val weatherError = weather.requireView().findViewById<TextView>(R.id.errorText)
        waitFor("the weather widgets") { weatherError.visibility == View.VISIBLE }
        assertEquals(weather.getString(R.string.no_widgets_added), weatherError.text.toString())

        activity.provideRouter().exit()
        waitForScreen<ProfileFragment>().click(R.string.news_widget_preference_key)
        val news = waitForScreen<NewsWidgetSettingsFragment>()
        val newsError = news.requireView().findViewById<TextView>(R.id.errorText)
        waitFor("the news widgets") { newsError.visibility == View.VISIBLE }
        assertEquals(news.getString(R.string.no_widgets_added), newsError.text.toString())
    }
}
