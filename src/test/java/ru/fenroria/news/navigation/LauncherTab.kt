package ru.fenroria.news.navigation

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import ru.fenroria.news.R
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.navigation.presentation.ui.activity.BottomBarNavigationActivity
import ru.fenroria.news.navigation.presentation.ui.fragment.TabContainerFragment
import ru.fenroria.news.waitFor

/**
 * The launcher (BottomBarNavigationActivity) started as the launcher intent starts it, with one
 * bottom-bar item tapped; the screens its tab containers show are looked up in the fragment tree.
 */
class LauncherTab(itemId: Int, intent: Intent? = null) {

    val controller = Robolectric.buildActivity(
        BottomBarNavigationActivity::class.java,
        intent ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), BottomBarNavigationActivity::class.java)
    ).setup().visible()

    val activity: BottomBarNavigationActivity get() = controller.get()

    init {
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationBar).selectedItemId = itemId
        waitFor { tabContainer() != null }
    }

    /** The attached tab container: its router is the tab's router. */
    fun tabContainer(): TabContainerFragment? = activity.supportFragmentManager.fragments
        .filterIsInstance<TabContainerFragment>().firstOrNull { !it.isDetached && it.isResumed }

    val router: CustomRouter get() = tabContainer()!!.provideRouter()

    fun fragments(fm: FragmentManager = activity.supportFragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    inline fun <reified T : Fragment> shown(): T? =
        fragments().filterIsInstance<T>().lastOrNull { it.isResumed && it.view != null }

    inline fun <reified T : Fragment> waitForScreen(timeoutMs: Long = 15_000): T {
        waitFor(timeoutMs) { shown<T>() != null }
        return shown<T>()!!
    }

    fun close() {
        controller.pause().stop().destroy()
    }
}

/** The texts a view tree shows (visible views only). */
fun texts(view: android.view.View): List<String> {
    if (view.visibility != android.view.View.VISIBLE) return emptyList()
    val own = (view as? android.widget.TextView)?.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
    val children = (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }
    return listOfNotNull(own) + children.orEmpty()
}

/** The first visible text view of the tree whose text starts with the given text. */
fun android.view.View.textView(text: String): android.widget.TextView? {
    if (visibility != android.view.View.VISIBLE) return null
    if (this is android.widget.TextView && this.text.toString().trim().startsWith(text)) return this
    if (this is android.view.ViewGroup) for (i in 0 until childCount) getChildAt(i).textView(text)?.let { return it }
    return null
}

/** Taps the text, or the nearest view around it that takes taps. */
fun android.view.View.clickText(text: String) {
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
