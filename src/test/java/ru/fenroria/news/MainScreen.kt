package ru.fenroria.news

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.fenroria.news.lib.authorization.di.AuthComponent
import ru.fenroria.news.lib.authorization.presentation.ui.AuthFragment
import ru.fenroria.news.lib.comments.di.CommentsComponent
import ru.fenroria.news.lib.config.di.ConfigComponent
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.profile.presentation.ui.fragment.ProfileFragment
import ru.fenroria.news.navigation.presentation.common.screens.DefaultScreen
import ru.fenroria.news.navigation.presentation.ui.activity.BottomBarNavigationActivity

/**
 * The program as a user meets it: the launcher BottomBarNavigationActivity under NuevoApp, its
 * bottom tabs (each a TabContainerFragment on its own Cicerone) and the screens they show.
 */
class MainScreen(intent: Intent = launchIntent()) {

    val app get() = RuntimeEnvironment.getApplication() as NuevoApp
    val auth get() = app.authorizationFeatureComponent() as AuthComponent
    val comments get() = app.commentsFeatureComponent() as CommentsComponent
    val preferences get() = (app.configFeatureComponent() as ConfigComponent).preferencesFacade()

    val controller = Robolectric.buildActivity(BottomBarNavigationActivity::class.java, intent).setup().visible()
    val activity: BottomBarNavigationActivity get() = controller.get()

    /** Taps a bottom tab (R.id.action_news, _weather, _currency, _other). */
    fun tap(itemId: Int) {
        activity.findViewById<View>(itemId).performClick()
        later()
    }

    /** The tab whose container is attached and shown. */
    val shownTab: DefaultScreen?
        get() = DefaultScreen.values().firstOrNull { tab ->
            activity.supportFragmentManager.findFragmentByTag(tab.toString())?.let { !it.isDetached && it.view != null } == true
        }

    /** The screen on top of a tab's own back stack. */
    fun top(tab: DefaultScreen): Fragment? =
        activity.supportFragmentManager.findFragmentByTag(tab.toString())?.childFragmentManager?.findFragmentById(R.id.fragmentContainer)

    /** A tab's own router, the one its screens navigate with. */
    fun router(tab: DefaultScreen): CustomRouter = tab.getCicerone(activity.ciceroneHolder).router

    /** The activity gets a new intent, as the singleTask launcher does for a push or a link. */
    fun deliver(intent: Intent) {
        controller.newIntent(intent)
        later()
    }


    /** The shown tab's own router. */
    val router: CustomRouter get() = router(shownTab!!)

    fun fragments(fm: FragmentManager = activity.supportFragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The resumed screen of this type with a view, at any depth. */
    inline fun <reified T : Fragment> shown(): T? = shown(T::class.java)

    fun <T : Fragment> shown(type: Class<T>): T? =
        fragments(activity.supportFragmentManager).filterIsInstance(type).lastOrNull { it.isResumed && it.view != null }

    inline fun <reified T : Fragment> await(timeoutMs: Long = 15_000): T {
        waitFor(timeoutMs) { later(); shown<T>() != null }
        return shown()!!
    }

    /** Taps an item of the Other tab's settings screen until the screen it opens shows. */
    inline fun <reified T : Fragment> openFromOtherTab(keyRes: Int): T {
        if (shownTab != DefaultScreen.PROFILE) tap(R.id.action_other)
        val settings = await<ProfileFragment>()
        waitFor {
            // the profile header ignores taps while it loads
            if (shown<T>() == null && shown<ProfileFragment>() != null) settings.item(keyRes).performClick()
            later()
            shown<T>() != null
        }
        return shown()!!
    }

    /** Logs in through the Other tab's profile header and its login form, and returns to the settings. */
    fun logIn(login: String, password: String) {
        val form = openFromOtherTab<AuthFragment>(R.string.profile_view_key)
        form.type(R.id.loginField, login)
        form.type(R.id.passwordField, password)
        form.click(R.id.loginButton)
        waitFor { later(); auth.authFacade().isUserAuthorized() && shown<AuthFragment>() == null }
    }

    /** The screen on top of the shown tab. */
    val screen: Fragment? get() = shownTab?.let { top(it) }

    /** The next activity the program started (an ActivityScreen, startActivity or a chooser). */
    fun started(): Intent? = shadowOf(activity).nextStartedActivity

    fun close() {
        controller.pause().stop().destroy()
    }

    companion object {
        fun launchIntent(): Intent {
            val app = RuntimeEnvironment.getApplication()
            return Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, BottomBarNavigationActivity::class.java)
        }

        /** A link the launcher's filters take: the app's own scheme or the site's article links. */
        fun link(uri: String): Intent =
            Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setClass(RuntimeEnvironment.getApplication(), BottomBarNavigationActivity::class.java)
    }
}

/** Lets the main looper's clock run on, so delayed posts (the deep-link and push handlers') run. */
fun later(ms: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

fun PreferenceFragmentCompat.item(keyRes: Int): Preference = findPreference(getString(keyRes))!!

fun <V : View> Fragment.view(id: Int): V = requireView().findViewById(id)

fun Fragment.type(id: Int, text: String) = view<TextView>(id).setText(text)

fun Fragment.click(id: Int) {
    view<View>(id).performClick()
    later()
}

/** The texts shown under a view. */
fun texts(view: View): List<String> {
    if (view.visibility != View.VISIBLE) return emptyList()
    val own = (view as? TextView)?.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
    val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }
    return listOfNotNull(own) + children.orEmpty()
}

/** The first visible text view of the tree whose text starts with the given text. */
fun android.view.View.textView(text: String): android.widget.TextView? {
    if (visibility != android.view.View.VISIBLE) return null
    if (this is android.widget.TextView && this.text.toString().trim().startsWith(text)) return this
    if (this is android.view.ViewGroup) for (i in 0 until childCount) getChildAt(i).textView(text)?.let { return it }
    return null
}

/** The texts under a view with its lists laid out whole: every row, not only those on screen. */
fun allTexts(view: View): List<String> {
    if (view.visibility != View.VISIBLE) return emptyList()
    if (view is androidx.recyclerview.widget.RecyclerView) view.layout(view.left, view.top, view.right, view.top + 20_000)
    val own = (view as? TextView)?.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
    val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allTexts(group.getChildAt(it)) } }
    return listOfNotNull(own) + children.orEmpty()
}

/** Waits until a text containing this one shows under the view; says what did show if none does. */
fun awaitText(view: () -> View, text: String, timeoutMs: Long = 10_000) {
    try {
        waitFor(timeoutMs) { allTexts(view()).any { text in it } }
    } catch (e: AssertionError) {
        throw AssertionError("\"$text\" not shown in ${allTexts(view())}")
    }
}

/** Taps the text, or the nearest view around it that takes taps. */
fun android.view.View.clickText(text: String) {
    allTexts(this)
    var view: android.view.View? = textView(text) ?: throw AssertionError("no \"$text\" on screen: ${texts(this)}")
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? android.view.View
    view!!.performClick()
}

/** The list row (the direct child of a RecyclerView) that shows the text. */
fun android.view.View.rowWith(text: String): android.view.View {
    var view: android.view.View? = textView(text) ?: throw AssertionError("no \"$text\" on screen: ${texts(this)}")
    while (view != null && view.parent !is androidx.recyclerview.widget.RecyclerView) view = view.parent as? android.view.View
    return view!!
}
