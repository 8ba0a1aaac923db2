package ru.fenroria.news.lib.news

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.fenroria.news.R
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.navigation.presentation.common.screens.DefaultScreen
import ru.fenroria.news.navigation.presentation.ui.activity.BottomBarNavigationActivity
import ru.fenroria.news.navigation.presentation.ui.fragment.TabContainerFragment
import ru.fenroria.news.waitFor

/**
 * The launcher activity under NuevoApp, on its News tab: the tab's router (the one
 * TabContainerFragment provides to its screens) and the screen on top of the tab's stack.
 */
class NewsTab {

    val controller = Robolectric.buildActivity(BottomBarNavigationActivity::class.java).setup().visible()
    val activity: BottomBarNavigationActivity get() = controller.get()

    private val tab: TabContainerFragment
        get() = activity.supportFragmentManager.findFragmentByTag(DefaultScreen.NEWS.name) as TabContainerFragment

    val router: CustomRouter get() = tab.provideRouter()

    val screen: Fragment? get() = tab.childFragmentManager.findFragmentById(R.id.fragmentContainer)

    /** Waits until the tab shows a screen of this type with its view. */
    inline fun <reified T : Fragment> await(): T {
        waitFor { (screen as? T)?.view != null }
        return screen as T
    }

    /** The next activity the program started (an ActivityScreen, startActivity or a chooser). */
    fun started(): Intent? = shadowOf(activity).nextStartedActivity

    fun close() {
        controller.pause().stop().destroy()
    }
}

/** The texts shown under a view, laid out as on screen (RecyclerViews are laid out first). */
fun texts(view: View): List<String> {
    if (view.visibility != View.VISIBLE) return emptyList()
    if (view is RecyclerView) view.layout(view.left, view.top, view.right, view.top + 20_000)
    val own = (view as? TextView)?.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
    val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }
    return listOfNotNull(own) + children.orEmpty()
}

/** Waits until a text containing this one shows under the view; says what did show if none does. */
fun awaitText(view: () -> View, text: String, timeoutMs: Long = 10_000) {
    try {
        waitFor(timeoutMs) { texts(view()).any { text in it } }
    } catch (e: AssertionError) {
        throw AssertionError("\"$text\" not shown in ${texts(view())}")
    }
}

/** Clicks the view showing this text, or the nearest of its parents that takes clicks. */
fun clickText(root: View, text: String): Boolean {
    texts(root)
    val shown = find(root) { it is TextView && it.isShown && text in it.text.toString() } ?: return false
    var view: View? = shown
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    return view?.performClick() ?: false
}

private fun find(view: View, match: (View) -> Boolean): View? {
    if (match(view)) return view
    return (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), match) } }
}
