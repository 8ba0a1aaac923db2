/*
 * Loads one link in a full-screen WebView with JavaScript and DOM storage on. The network check
 * comes before any load, so an offline start leaves the page blank and skips restoring saved
 * history too. Later recreations restore the WebView's back stack from the saved state, and the
 * back key walks that history before it closes the screen.
 */
package ru.fenroria.news.lib.news.presentation.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import ru.fenroria.news.lib.core.interfaces.NetworkManager
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.presentation.di.getComponent

/**
 * Opens a forum page from an article inside the app. Without a connection it says so and shows
 * nothing.
 */
class ForumActivity : AppCompatActivity() {

    @Inject
    lateinit var networkManager: NetworkManager

    private var webView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected first so that networkManager is set before the online check below reads it.
        getComponent().inject(this)
        super.onCreate(savedInstanceState)
        val view = WebView(this)
        webView = view
        setContentView(view)
        view.settings.javaScriptEnabled = true
        view.settings.domStorageEnabled = true
        // Links inside the forum stay in this screen.
        view.webViewClient = WebViewClient()
        // Returning here also leaves restoreState uncalled, so history saved earlier is not
        // brought back while offline.
        if (!networkManager.isOnline()) {
            Toast.makeText(this, R.string.network_error, Toast.LENGTH_SHORT).show()
            return
        }
        if (savedInstanceState == null) {
            // A missing link extra loads the empty string.
            view.loadUrl(intent.getStringExtra(EXTRA_LINK) ?: "")
        } else {
            view.restoreState(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the WebView's history in the same bundle that onCreate later hands to
        // restoreState.
        webView?.saveState(outState)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val view = webView
        // Goes back one page in the forum while there is one; otherwise the activity handles back
        // as usual.
        if (view != null && view.canGoBack()) view.goBack() else super.onBackPressed()
    }

    companion object {
        /**
         * Private key: newIntent is the only way to pass the link.
         */
        private const val EXTRA_LINK = "ForumActivity.link"

        fun newIntent(context: Context, link: String): Intent =
            Intent(context, ForumActivity::class.java).putExtra(EXTRA_LINK, link)
    }
}
