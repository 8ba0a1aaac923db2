/*
 * Shows one link in a WebView with a toolbar. newIntent puts the URL into the intent extra, and
 * onCreate reads it back, showing EmptyStateView when it is missing. On a restore it reloads the
 * saved WebView history rather than the link. onSaveInstanceState stores that history, and back
 * walks it before leaving. The toolbar title starts as the URL and becomes the page title once a
 * page finishes.
 */
package ru.fenroria.news.lib.core.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import ru.fenroria.news.lib.core.R
import ru.fenroria.news.lib.core.ui.widget.EmptyStateView

/**
 * The in-app browser: opens the link it is started with in a WebView; back goes back in the page
 * history first.
 */
class BrowserActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_URL = "extra_url"

        /**
         * The URL is passed as-is; the only check comes later, in onCreate, where an empty string
         * is rejected.
         */
        fun newIntent(context: Context, url: String): Intent =
            Intent(context, BrowserActivity::class.java).putExtra(EXTRA_URL, url)
    }

    /**
     * Set in onCreate before any other callback uses it; onSaveInstanceState and onBackPressed
     * rely on that.
     */
    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_browser)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val emptyStateView = findViewById<EmptyStateView>(R.id.emptyStateView)
        webView = findViewById(R.id.webView)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // Falls back to the URL when the page has no title or an empty one.
                title = view.title?.takeIf { it.isNotEmpty() } ?: url
            }
        }
        // A missing extra becomes an empty string, so both cases take the error branch.
        val url = intent.getStringExtra(EXTRA_URL).orEmpty()
        if (url.isEmpty()) {
            webView.visibility = View.GONE
            emptyStateView.visibility = View.VISIBLE
            emptyStateView.setViewData(R.string.url_load_failed)
        } else {
            title = url
            // On recreation, restoreState brings back the page history instead of reloading the
            // link from scratch.
            if (savedInstanceState == null) webView.loadUrl(url) else webView.restoreState(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the WebView history into the same Bundle that onCreate passes to restoreState.
        webView.saveState(outState)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back steps through the WebView's own history first and closes the activity only when
        // there is nothing left to go back to.
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow finishes at once, skipping the page history.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
