/*
 * Shows a web page inside a fragment with a toolbar, and falls back to an empty-state view when
 * the page cannot be loaded. onCreate reads the address and title from the arguments built by
 * createBundle and takes the router from the subclass component. onViewCreated binds the views and
 * sets up the WebView, and onActivityCreated then picks the final address and loads it. The
 * WebViewClient keeps an error flag so that a failed load stays on the empty state, and back
 * presses walk the page history before leaving through the router.
 */
package ru.fenroria.news.lib.core.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.http.SslError
import android.os.Bundle
import android.util.Patterns
import android.view.MenuItem
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import javax.inject.Inject
import ru.fenroria.news.lib.core.CoreApp
import ru.fenroria.news.lib.core.R
import ru.fenroria.news.lib.core.di.NavigableApplicationComponent
import ru.fenroria.news.lib.core.interfaces.AnimatedFromRight
import ru.fenroria.news.lib.core.interfaces.BackButtonListener
import ru.fenroria.news.lib.core.ui.widget.EmptyStateView
import ru.fenroria.news.lib.core.utils.CustomRouter

/**
 * Класс для отображения web страницы в приложении
 */
abstract class CoreWebFragment : BaseFragment(), BackButtonListener, AnimatedFromRight {
    override val layoutRes: Int = R.layout.fragment_core_web


    /**
     * Subclasses provide the component whose router is assigned in onCreate.
     */
    abstract fun getComponent(): NavigableApplicationComponent

    companion object {

        const val EXTRA_URL = "source_url"
        const val EXTRA_NAME = "source_name"
        /**
         * Resource errors with this code are ignored by the client, so such a failure does not
         * replace the page with the empty state.
         */
        const private val CONNECTION_REFUSED_ERROR = -6
        /**
         * Builds the arguments that onCreate reads back, so both sides must use the same keys.
         */
        fun createBundle(url: String, name: String): Bundle {
            return Bundle().apply {
                putString(EXTRA_URL, url)
                putString(EXTRA_NAME, name)
            }
        }

    }

    private var webView: WebView? = null
    private var emptyStateView: EmptyStateView? = null

    @Inject
    lateinit var router: CustomRouter
    /**
     * Both stay empty when the argument is missing. An empty name makes the toolbar fall back to
     * the application name, and an empty source ends on the error view.
     */
    private var source: String = ""
    private var name: String = ""

    private fun initToolbar(view: View) {
        // Lets this fragment receive the toolbar home press in onOptionsItemSelected. The host
        // activity must be an AppCompatActivity, since it is cast without a check.
        setHasOptionsMenu(true)
        val toolbar: Toolbar = view.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        if (name.isNotEmpty()) {
            (activity as AppCompatActivity).title = name
        } else if (activity != null) {
            (activity as AppCompatActivity).title = (activity!!.application as CoreApp).appName
        }
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(view: View) {
        webView = view.findViewById(R.id.webView)
        val webSettings = webView?.settings
        webSettings?.javaScriptEnabled = true
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webSettings?.builtInZoomControls = true
        webSettings?.displayZoomControls = false
        // Wide viewport plus overview mode loads pages zoomed out to fit the screen width.
        webSettings?.loadWithOverviewMode = true
        webSettings?.useWideViewPort = true
        webView?.webChromeClient = object : WebChromeClient() {
            @Suppress("DEPRECATION")
            override fun getDefaultVideoPoster(): Bitmap? {
                // Uses the bundled poster image when the platform gives none, so videos show a
                // placeholder frame before playback.
                return if (super.getDefaultVideoPoster() == null) {
                    BitmapFactory.decodeResource(webView?.context?.resources, R.drawable.ic_default_video_poster)
                } else super.getDefaultVideoPoster()
            }
        }
        webView?.webViewClient = object : WebViewClient() {

            // Set once an error is shown and never cleared, so later onPageFinished calls keep the
            // web view hidden.
            @Volatile
            var isErrorShown = false

            @Suppress("DEPRECATION")
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                showError()
            }

            // Returning false keeps every navigation inside this WebView instead of handing links
            // to other apps.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return false
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // Errors with the ignored code, and failures of subresources such as images, leave
                // the page visible. Only a failed main-frame load shows the error view.
                if (error != null && error.errorCode == CONNECTION_REFUSED_ERROR) return
                if (request != null && !request.isForMainFrame) return
                showError()
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // The default handling cancels the load, and the page is then replaced by the
                // error view.
                super.onReceivedSslError(view, handler, error)
                showError()
            }

            fun showError() {
                // Any exception thrown while switching the views is swallowed.
                try {
                    isErrorShown = true
                    webView?.visibility = View.GONE
                    emptyStateView?.visibility = View.VISIBLE
                    emptyStateView?.setViewData(R.string.url_load_failed)
                } catch (_: Exception) {
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                if (!isErrorShown) {
                    if (webView != null) webView?.visibility = View.VISIBLE
                    emptyStateView?.visibility = View.INVISIBLE
                }
            }
        }

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // An absolute address that matches the platform URL pattern is loaded as is. A path
        // starting with a slash is appended to the application web site and is loaded only if the
        // result also matches. Anything else shows the error view at once.
        val regExp = Patterns.WEB_URL
        if (regExp.matcher(source).matches()) {
            webView?.loadUrl(source)
        } else if (source.startsWith("/")) {
            val context = context
            if (context != null) {
                // The application context must be a CoreApp for the site prefix to be read.
                val webUrl = "${context.applicationContext.let { 
                    it as CoreApp
                }.webSite}$source"
                val regExpWebUrl = Patterns.WEB_URL
                if (regExpWebUrl.matcher(webUrl).matches()) webView?.loadUrl(webUrl)
            }
        } else {
            webView?.visibility = View.INVISIBLE
            emptyStateView?.visibility = View.VISIBLE
            emptyStateView?.setViewData(R.string.url_load_failed)
        }
    }

    override fun onBackPressed(): Boolean {
        // Back first steps through the page history and leaves the screen only when there is none.
        // Returning true marks the press as handled in both cases.
        if (webView != null && webView!!.canGoBack()) {
            webView?.goBack()
        } else {
            router.exit()
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        router = getComponent().getRouter()
        super.onCreate(savedInstanceState)
        source = arguments?.getString(EXTRA_URL) ?: ""
        name = (arguments?.getString(EXTRA_NAME) ?: "")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        webView?.stopLoading()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow behaves like the back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
        } else super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onActivityCreated runs after this method and relies on both views being bound here.
        emptyStateView = view.findViewById(R.id.emptyStateView)
        initToolbar(view)
        initWebView(view)
    }
}
