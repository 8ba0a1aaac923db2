/*
 * A test driver that launches the launcher activity on construction and lets a test act as a user:
 * tap tabs and rows, type, drag, read texts and wait for screens. Fragment lookups walk the
 * activity's fragment tree, and tab queries go through the tags and Cicerone holders the activity
 * keeps per tab. Touches are MotionEvents sent to the window's root at a view's visible centre, so
 * whatever view lies on top receives them. Steps that need the app to react advance the main
 * looper's clock with later or poll with waitFor, and close must end each test.
 */
package ru.fenroria.news

import android.content.Intent
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.io.FileOutputStream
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

    /**
     * These are getters, not stored values: each access reads the current application and casts,
     * and a component of another type throws ClassCastException.
     */
    val app get() = RuntimeEnvironment.getApplication() as NuevoApp
    val auth get() = app.authorizationFeatureComponent() as AuthComponent
    val comments get() = app.commentsFeatureComponent() as CommentsComponent
    val preferences get() = (app.configFeatureComponent() as ConfigComponent).preferencesFacade()

    /**
     * Built with the object, so constructing a MainScreen already runs the activity through
     * create, start and resume and makes its window visible; close tears it down.
     */
    val controller = Robolectric.buildActivity(BottomBarNavigationActivity::class.java, intent).setup().visible()
    val activity: BottomBarNavigationActivity get() = controller.get()

    /** Taps a bottom tab (R.id.action_news, _weather, _currency, _other). */
    fun tap(itemId: Int) = activity.findViewById<View>(itemId).tap()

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
        // newIntent delivers the intent to the live activity; later then lets the handlers'
        // delayed posts run before the caller looks.
        controller.newIntent(intent)
        later()
    }


    /** The shown tab's own router. */
    val router: CustomRouter get() = router(shownTab!!)

    /**
     * Pre-order walk: each fragment comes before its child fragments, so deeper screens come later
     * in the list.
     */
    fun fragments(fm: FragmentManager = activity.supportFragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The resumed screen of this type with a view, at any depth. */
    inline fun <reified T : Fragment> shown(): T? = shown(T::class.java)

    /**
     * lastOrNull picks the deepest, last-listed match, the one a user sees over its parents; a
     * fragment that is not resumed or has no view never counts.
     */
    fun <T : Fragment> shown(type: Class<T>): T? =
        fragments(activity.supportFragmentManager).filterIsInstance(type).lastOrNull { it.isResumed && it.view != null }

    /**
     * Each poll advances the clock 50 ms and checks. On timeout waitFor throws AssertionError, so
     * the !! below only runs once a match exists.
     */
    inline fun <reified T : Fragment> await(timeoutMs: Long = 15_000): T {
        waitFor(timeoutMs) { later(); shown<T>() != null }
        return shown()!!
    }

    /** Taps an item of the Other tab's settings screen until the screen it opens shows. */
    inline fun <reified T : Fragment> openFromOtherTab(keyRes: Int): T {
        // The Other tab is tapped only when PROFILE is not the shown tab; either way the settings
        // screen must then be resumed with a view.
        if (shownTab != DefaultScreen.PROFILE) tap(R.id.action_other)
        val settings = await<ProfileFragment>()
        // The row is tapped again on every pass until the target shows, but only while the
        // settings screen itself is still resumed, so a screen already opened over it is never
        // tapped through.
        waitFor {
            // the profile header ignores taps while it loads
            if (shown<T>() == null && shown<ProfileFragment>() != null) settings.tapItem(keyRes)
            later()
            shown<T>() != null
        }
        return shown()!!
    }

    /** Logs in through the Other tab's profile header and its login form, and returns to the settings. */
    fun logIn(login: String, password: String) {
        // For a guest the header row leads to AuthFragment; once logged in, the same row opens the
        // commentator profile, and this wait would run out.
        val form = openFromOtherTab<AuthFragment>(R.string.profile_view_key)
        form.type(R.id.loginField, login)
        form.type(R.id.passwordField, password)
        form.click(R.id.loginButton)
        // Waits for both the stored login and the form's closing, so the caller continues on the
        // settings screen.
        waitFor { later(); auth.authFacade().isUserAuthorized() && shown<AuthFragment>() == null }
    }

    /** The screen on top of the shown tab. */
    val screen: Fragment? get() = shownTab?.let { top(it) }

    /** The next activity the program started (an ActivityScreen, startActivity or a chooser). */
    fun started(): Intent? = shadowOf(activity).nextStartedActivity

    /**
     * Pause, stop and destroy follow the lifecycle order the Robolectric controller expects.
     */
    fun close() {
        controller.pause().stop().destroy()
    }

    companion object {
        /**
         * An explicit class is set, so the activity is built without resolving the manifest's
         * filters.
         */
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

/**
 * !! turns a key the screen lacks into a NullPointerException at the call.
 */
fun PreferenceFragmentCompat.item(keyRes: Int): Preference = findPreference(getString(keyRes))!!

/** Taps a preference's row, scrolled into view, as a user does. */
fun PreferenceFragmentCompat.tapItem(keyRes: Int) {
    // The preference adapter maps the key to its row position; rows are RecyclerView items and may
    // not be bound until scrolled to.
    val position = (listView.adapter as PreferenceGroup.PreferencePositionCallback).getPreferenceAdapterPosition(getString(keyRes))
    // The list scrolls to the row and the looper lets it lay out, so its view holder exists for
    // the tap.
    listView.scrollToPosition(position)
    later()
    (listView.findViewHolderForAdapterPosition(position) ?: throw AssertionError("${getString(keyRes)} not in the list")).itemView.tap()
}

/**
 * The cast to the caller's type is unchecked, and requireView throws when the fragment has no view
 * yet.
 */
fun <V : View> Fragment.view(id: Int): V = requireView().findViewById(id)

/** Types into a field a user can see (tapped first, as a finger focuses it). */
fun Fragment.type(id: Int, text: String) {
    val field = view<TextView>(id)
    // The tap focuses the field first and fails with AssertionError when the field cannot be seen.
    field.tap()
    field.setText(text)
}

fun Fragment.click(id: Int) = view<View>(id).tap()

/** The part of the view a user sees in its window, or null when none of it shows. */
fun View.onScreen(): Rect? {
    val rect = Rect()
    // getGlobalVisibleRect fills the rect in root view coordinates; a zero-sized, hidden or fully
    // clipped view gives null.
    return rect.takeIf { isShown && width > 0 && height > 0 && getGlobalVisibleRect(it) && !it.isEmpty }
}

/**
 * Taps the view as a finger does: it has to be shown, have a size and lie in its window (a list or a
 * scroll view is scrolled to it first); the touch goes to whatever the window shows at its centre.
 */
fun View.tap() {
    val whole = Rect(0, 0, width, height)
    // Scrolls only when the view is shown but not wholly visible, e.g. a 300x48 button of which
    // 300x20 shows. requestRectangleOnScreen with immediate set asks each scrolling parent to
    // bring the whole view in.
    if (onScreen()?.let { it.width() == width && it.height() == height } != true && isShown) {
        requestRectangleOnScreen(whole, true)
        later()
    }
    // Read again after scrolling; if nothing shows, the tap fails with the view's resource name
    // and size.
    val rect = onScreen() ?: throw AssertionError("${resources.safeName(id)} can't be tapped: shown=$isShown, ${width}x$height")
    val time = SystemClock.uptimeMillis()
    // The centre of the visible part, not of the whole view, so a view that is still partly
    // clipped is touched where it shows.
    val x = rect.exactCenterX()
    val y = rect.exactCenterY()
    // Down and up share one timestamp, which makes a tap rather than a long press. Both go to the
    // root view, whose coordinates match the visible rect, so the view on top at that point takes
    // them.
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        val event = MotionEvent.obtain(time, time, it, x, y, 0)
        rootView.dispatchTouchEvent(event)
        // Obtained events come from a pool and go back to it once dispatched.
        event.recycle()
    }
    later()
}

/** Drags a finger across the window from one point to another, as a user does: down, moved in ten steps, lifted. */
fun View.drag(fromX: Float, fromY: Float, toX: Float, toY: Float) {
    val start = SystemClock.uptimeMillis()
    val root = rootView
    fun send(action: Int, step: Int) {
        // Each step moves a tenth of the way: from x 100 to 600, step 3 gives 100 + 500 * 3 / 10 =
        // 250. The down time stays at start while the event time is current.
        val event = MotionEvent.obtain(start, SystemClock.uptimeMillis(), action,
            fromX + (toX - fromX) * step / 10, fromY + (toY - fromY) * step / 10, 0)
        root.dispatchTouchEvent(event)
        event.recycle()
        // Advancing the clock 20 ms between events gives the twelve events increasing times, so
        // the gesture has a duration.
        later(20)
    }
    send(MotionEvent.ACTION_DOWN, 0)
    (1..10).forEach { send(MotionEvent.ACTION_MOVE, it) }
    send(MotionEvent.ACTION_UP, 10)
    // Half a second lets a fling, or the layout that follows the drag, settle.
    later(500)
}

/**
 * Views without an id print as "a view". Ids with no resource entry make getResourceEntryName
 * throw, and the message then falls back to the number.
 */
private fun android.content.res.Resources.safeName(id: Int) =
    if (id == View.NO_ID) "a view" else runCatching { getResourceEntryName(id) }.getOrDefault("view $id")

/** The texts a user sees under a view now. */
fun texts(view: View): List<String> {
    if (view.visibility != View.VISIBLE) return emptyList()
    // A TextView's own text counts only when part of it is on screen and it is not blank; children
    // are checked one by one, parent text first.
    val own = (view as? TextView)?.takeIf { it.onScreen() != null }?.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
    val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }
    return listOfNotNull(own) + children.orEmpty()
}

/** The scrollable lists and scroll views under a view, outermost first. */
private fun scrollers(view: View): List<View> {
    if (view.visibility != View.VISIBLE) return emptyList()
    // The four scrolling kinds looked for. A scroller's descendants are searched too, so nested
    // lists follow their parent.
    val own = view.takeIf { it is RecyclerView || it is ScrollView || it is NestedScrollView || it is HorizontalScrollView }
    val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { scrollers(group.getChildAt(it)) } }
    return listOfNotNull(own) + children.orEmpty()
}

/** Scrolls a list or a scroll view on by most of its size, as a finger does; false at its end. */
private fun View.scrollOn(): Boolean {
    // Vertical is preferred: the view scrolls sideways only when it cannot go further down.
    val down = canScrollVertically(1)
    if (!down && !canScrollHorizontally(1)) return false
    // Each step moves three quarters of the view's size, by integer division: a height of 800
    // moves 600 px, leaving an overlap so no row is skipped between readings.
    if (down) scrollBy(0, height * 3 / 4) else scrollBy(width * 3 / 4, 0)
    later()
    return true
}

private fun View.scrollToStart() {
    // RecyclerView does not scroll to an absolute offset, so it goes back by adapter position
    // instead.
    if (this is RecyclerView) scrollToPosition(0) else scrollTo(0, 0)
    later()
}

/**
 * The texts under a view as a user reads them: each list and scroll view is scrolled through to its
 * end, then back to its start.
 */
fun allTexts(view: View): List<String> {
    // LinkedHashSet keeps first-seen order and drops texts already read, so overlapping scroll
    // steps add nothing twice.
    val seen = LinkedHashSet(texts(view))
    // The scroller list and the isShown filter are taken once, before any scrolling.
    scrollers(view).filter { it.isShown }.forEach { scroller ->
        var steps = 0
        // At most 200 steps per scroller. steps stays at 1 when nothing moved. If it goes 0 to 1,
        // scrolls, then goes 1 to 2 and finds the end, steps is 2 and the scroller returns to its
        // start.
        while (steps++ < 200 && scroller.scrollOn()) seen += texts(view)
        if (steps > 1) scroller.scrollToStart()
    }
    return seen.toList()
}

/** Waits until a text containing this one shows under the view; says what did show if none does. */
fun awaitText(view: () -> View, text: String, timeoutMs: Long = 10_000) {
    try {
        // view is a function, so each poll reads the current view; every poll also scrolls all
        // lists through via allTexts.
        waitFor(timeoutMs) { allTexts(view()).any { text in it } }
    } catch (e: AssertionError) {
        // The timeout is reported with the texts that did show, in place of waitFor's general
        // message.
        throw AssertionError("\"$text\" not shown in ${allTexts(view())}")
    }
}

/** The first text view on screen whose text starts with the given text. */
private fun View.shownTextView(text: String): TextView? {
    if (visibility != View.VISIBLE) return null
    // The trimmed text must start with the given text and the view must be partly on screen; the
    // first match in depth-first order wins.
    if (this is TextView && this.text.toString().trim().startsWith(text) && onScreen() != null) return this
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).shownTextView(text)?.let { return it }
    return null
}

/** The text view on screen whose text starts with the given text, its lists scrolled to it if needed. */
fun View.textView(text: String): TextView? {
    // A text already on screen is found without scrolling anything.
    shownTextView(text)?.let { return it }
    for (scroller in scrollers(this).filter { it.isShown }) {
        // Each scroller starts from its beginning and moves forward up to 200 steps. When the text
        // turns up, the scroller is left at that position; when it doesn't, it is left at its end.
        scroller.scrollToStart()
        shownTextView(text)?.let { return it }
        var steps = 0
        while (steps++ < 200 && scroller.scrollOn()) shownTextView(text)?.let { return it }
    }
    return null
}

/** Taps the text a user sees; the touch goes to the view that takes it. */
fun View.clickText(text: String) {
    (textView(text) ?: throw AssertionError("no \"$text\" on screen: ${allTexts(this)}")).tap()
}

/** The list row (the direct child of a RecyclerView) that shows the text. */
fun View.rowWith(text: String): View {
    var view: View? = textView(text) ?: throw AssertionError("no \"$text\" on screen: ${allTexts(this)}")
    // Climbs parents until one is a RecyclerView. Past the root, parent is not a View, so the cast
    // yields null and the !! below throws when the text is in no list.
    while (view != null && view.parent !is RecyclerView) view = view.parent as? View
    return view!!
}

/** Draws the window the view is in, as a device draws it, to target/screenshots/<name>.png. */
fun snap(view: View, name: String) {
    val root = view.rootView
    // The bitmap takes the root's size, so the window must already be laid out; a file of the same
    // name is overwritten.
    val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    val png = File("target/screenshots/$name.png")
    png.parentFile?.mkdirs()
    FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
