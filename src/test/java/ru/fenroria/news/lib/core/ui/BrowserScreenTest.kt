/*
 * Builds the browser screen's intent for a link, starts the in-app browser activity with it under
 * Robolectric, and checks that the activity's web view was asked to load that same link.
 */
package ru.fenroria.news.lib.core.ui

import android.app.Application
import android.content.Context
import android.webkit.WebView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.fenroria.news.lib.core.R
import ru.fenroria.news.lib.core.entity.WebParams

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrowserScreenTest {

    /** The browser screen opens the in-app browser on the link. */
    @Test
    fun browserScreenOpensTheLink() {
        val context = RuntimeEnvironment.getApplication()
        val intent = BrowserScreen(WebParams("http://127.0.0.1:1/award", "")).createIntent(context)
        // setup() drives the activity through create, start and resume, so any load issued during
        // start-up has already happened before the web view is read.
        val activity = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webView)
        // Robolectric's shadow web view records the last URL it was asked to load, so the check
        // needs no page to be fetched.
        assertEquals("http://127.0.0.1:1/award", shadowOf(webView).lastLoadedUrl)
    }
}
