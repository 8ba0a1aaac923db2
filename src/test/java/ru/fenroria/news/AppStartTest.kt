/*
 * Boots the whole program under Robolectric against a local stub portal and checks its first
 * screen. The companion starts the portal once for the class, publishes its address in a system
 * property before any activity is built, and removes it afterwards. The test marks the network
 * online, launches the activity and drives the main looper until content appears. It then prints
 * the visible texts and saves a screenshot before asserting that the bottom bar has four labelled
 * tabs with icons and News selected.
 */
package ru.fenroria.news

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.fenroria.news.navigation.presentation.ui.activity.BottomBarNavigationActivity
import ru.fenroria.portal.PortalServer

/**
 * The start: the stub portal runs on this machine (System property nuevo.portal points the app's
 * hosts at it), NuevoApp boots from the manifest, the launcher activity opens, the main looper
 * settles; the texts on screen are printed and the screen is written to target/screenshots/app-start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    companion object {
        private lateinit var portal: PortalServer

        @BeforeClass
        @JvmStatic
        fun startPortal() {
            // start() gives the value the property carries; it has to be set before the activity
            // is built, which happens inside the test.
            portal = PortalServer()
            System.setProperty("nuevo.portal", portal.start())
        }

        @AfterClass
        @JvmStatic
        fun stopPortal() {
            // Cleared first, so the address is not left behind for any later class run in the same
            // JVM.
            System.clearProperty("nuevo.portal")
            portal.shutdown()
        }
    }

    @Test
    fun startsAndShowsTheNewsTab() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is NuevoApp)
        // The host's device is online: its active network has internet.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // A fresh capabilities object carrying only NET_CAPABILITY_INTERNET is tied to the
        // shadow's active network, so the app's connectivity checks see an online device.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)

        // The manifest's launch intent is used when the package manager resolves one; otherwise an
        // explicit MAIN/LAUNCHER intent to the same activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, BottomBarNavigationActivity::class.java)
        // setup() runs create, start, post-create and resume, and visible() attaches the window so
        // the views are laid out and have a size for drawing.
        val controller = Robolectric.buildActivity(BottomBarNavigationActivity::class.java, launch)
            .setup().visible()
        val activity = controller.get()
        val root = activity.window.decorView.rootView

        // The content comes over the network on Rx threads; the main looper is run until the
        // screen shows more than the tab bar, or 30 s have passed.
        val tabs = setOf(R.string.tab_news, R.string.tab_weather, R.string.tab_currency, R.string.tab_other, R.string.tab_video)
            .map { app.getString(it) }.toSet()
        var texts = emptyList<String>()
        // Bound by wall-clock time. Each pass advances the looper's clock 200 ms and also sleeps
        // 200 ms so the Rx threads can deliver. It stops once at least five texts are not tab
        // labels, e.g. five headlines.
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(200)
            texts = texts(root)
            if (texts.count { it !in tabs } >= 5) break
        }
        // One more simulated second lets delayed posts and layout finish before the final reading.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        texts = texts(root)

        println("Texts on screen:")
        texts.forEach { println("  $it") }

        // The bitmap takes the decor view's laid-out size; a zero width or height would make
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screenshots/app-start.png")
        png.parentFile?.mkdirs()
        // The path is relative to the working directory; a failed PNG encode fails the test.
        FileOutputStream(png).use { assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)) }
        println("Screen: ${png.absolutePath}")

        val bar = activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigationBar)
        assertEquals(R.id.action_news, bar.selectedItemId)
        // every tab shows its word and an icon; the selected tab's word is coloured apart from the others'
        val items = (0 until bar.menu.size()).map { bar.findViewById<ViewGroup>(bar.menu.getItem(it).itemId) }
        // single() requires exactly one visible, non-blank label per item, so a tab showing two
        // labels or none fails here.
        val labels = items.map { textViews(it).single() }
        // tab_video is among the words left out of the content count but is not expected in the
        // bar.
        assertEquals(listOf(R.string.tab_news, R.string.tab_weather, R.string.tab_currency, R.string.tab_other).map { app.getString(it) },
            labels.map { it.text.toString() })
        items.forEach { assertTrue(it.findViewById<ImageView>(com.google.android.material.R.id.navigation_bar_item_icon_view).drawable != null) }
        // Worked case: with News selected, label 0 differs from Weather at index 1 while Currency
        // and Other match it, giving a count of 1; no difference, or two, fails.
        assertEquals(1, labels.count { it.currentTextColor != labels[1].currentTextColor })
        assertTrue("the News tab shows content", texts.count { it !in tabs } >= 5)
        controller.pause().stop().destroy()
    }

    /**
     * Inside this class this member is called rather than the package-level texts of the same
     * name.
     */
    private fun texts(view: View): List<String> = textViews(view).map { it.text.toString().trim() }

    /**
     * Unlike the package-level texts, only visibility is checked, not whether the view lies on
     * screen. A hidden group hides its whole subtree, and a parent's text comes before its
     * children's.
     */
    private fun textViews(view: View): List<TextView> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = (view as? TextView)?.takeIf { it.text.toString().trim().isNotEmpty() }
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { textViews(group.getChildAt(it)) } }
        return listOfNotNull(own) + children.orEmpty()
    }
}
