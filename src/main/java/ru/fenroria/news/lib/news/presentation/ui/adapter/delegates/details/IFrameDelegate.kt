/*
 * Shows an embedded web frame in the news details list for IFrameItem entries, with one WebView
 * per holder. Bind picks the frame type and aspect ratio, fills caption and author, then hands the
 * cleaned source to the frame type to load. Bind and the WebViewClient callbacks share the error
 * flag and the stored source. Page start hides the WebView behind the progress bar, and page
 * finish shows it unless an error was flagged. A later bind reloads only when the source changed
 * or the last load failed.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.core.utils.OnLinkClickListener
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.core.utils.setTextViewHTML
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.details.IFrameItem
import ru.fenroria.news.lib.news.presentation.model.details.IFrameType
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnDetailsItemClickListener

class IFrameDelegate(
        private val listener: OnDetailsItemClickListener
) : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The parent's width is read once, when the holder is created, and every later load in
        // this holder reuses it.
        return ViewHolder(parent.inflate(R.layout.details_item_iframe), parent.width)
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is IFrameItem
    }

    /**
     * The casts rely on this delegate being chosen only where isForViewType found an IFrameItem.
     */
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as ViewHolder).bind(items[position] as IFrameItem)
    }

    inner class ViewHolder(itemView: View, private val width: Int) : RecyclerView.ViewHolder(itemView) {

        private val webView: WebView = itemView.findViewById(R.id.webContainer)
        private val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
        private val container: ConstraintLayout = itemView.findViewById(R.id.iFrameView)
        private val captionView: TextView = itemView.findViewById(R.id.frameCaption)
        private val authorView: TextView = itemView.findViewById(R.id.frameAuthor)
        /**
         * Set by the WebViewClient callbacks and read by onPageFinished and bind. When true, the
         * WebView is hidden at page finish and the next bind reloads even an unchanged source.
         */
        @Volatile
        private var error: Boolean = false
        private var frameType: IFrameType = IFrameType.OTHER
        /**
         * Source of the last bind with each "&amp;" turned into "&". It starts empty, so the first
         * bind of any non-empty source loads it.
         */
        private var source: String = ""


        /**
         * Settings and clients are set once per holder, so every item later bound to it shares
         * them.
         */
        init {
            initWebView()
        }

        @SuppressLint("SetJavaScriptEnabled")
        private fun initWebView() {
            with(webView.settings) {
                javaScriptEnabled = true
                domStorageEnabled = true
                mediaPlaybackRequiresUserGesture = false
            }

            // Clears this WebView's cache, disk files included, each time a holder is created.
            webView.clearCache(true)

            webView.webChromeClient = object : WebChromeClient() {
                // Falls back to the bundled poster drawable when the default is null, so video
                // elements still get a poster image.
                override fun getDefaultVideoPoster(): Bitmap? {
                    return super.getDefaultVideoPoster() ?: BitmapFactory
                            .decodeResource(webView.context.resources, R.drawable.ic_default_video_poster)
                }
            }

            webView.webViewClient = object : WebViewClient() {

                // Hides the progress bar, then shows the WebView only if no error was flagged.
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    progressBar.visibility = View.GONE
                    if (error) {
                        webView.visibility = View.GONE
                    } else {
                        webView.visibility = View.VISIBLE
                    }
                }

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // Returning false lets the WebView follow every navigation itself instead of
                    // handing it to the app.
                    return false
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    progressBar.visibility = View.VISIBLE
                    // INVISIBLE rather than GONE keeps the WebView's space, so the row keeps its
                    // ratio while the progress bar shows.
                    webView.visibility = View.INVISIBLE
                }

                override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                    // Only HTTP errors of the page itself that come with a response body mark the
                    // frame as failed; a failed icon or script inside it does not.
                    if (request?.isForMainFrame == true && errorResponse?.data != null) {
                        error = true
                    }
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, rError: WebResourceError) {
                    val errorCode: Int = rError.errorCode
                    val description: CharSequence = rError.description
                    // Only two cases are handled. Code -1 with net::ERR_FAILED runs a script that
                    // plays the first video element on the page. Code -2 with
                    // net::ERR_INTERNET_DISCONNECTED flags the frame as failed. Every other error
                    // is ignored.
                    if (errorCode == -1 && description == "net::ERR_FAILED") {
                        webView.loadUrl("javascript:(function() { document.querySelectorAll(\"video\")[0].play();})()")
                    } else if (errorCode == -2 && description == "net::ERR_INTERNET_DISCONNECTED") {
                        error = true
                    }
                }

            }
        }

        /**
         * Copies the container's current constraints, changes only the WebView's dimension ratio
         * and applies them back, so all other constraints stay as they were.
         */
        private fun setAspectRatio(aspectRatio: String) {
            val lp: ConstraintSet = ConstraintSet()
            lp.clone(container)
            lp.setDimensionRatio(R.id.webContainer, aspectRatio)
            lp.applyTo(container)
        }

        @SuppressLint("ClickableViewAccessibility")
        fun bind(iframeItem: IFrameItem) {
            // Compared with "&amp;" replaced, as the stored copy is, so the same source is not
            // reloaded on a later bind.
            if (iframeItem.source.replace("&amp;", "&") == source) {
                // For example, binding "a?x=1&amp;y=2" after "a?x=1&y=2" was stored returns here
                // while error is false.
                if (!error) {
                    return
                }
            }
            source = iframeItem.source.replace("&amp;", "&")
            frameType = IFrameType.getIFrameType(iframeItem)
            // Undoes a GONE left by an earlier failed load before the new load starts.
            webView.visibility = View.VISIBLE
            setAspectRatio(frameType.getAspectRatio())

            if (iframeItem.caption.isNotEmpty()) {
                // Links in the caption HTML go to the listener as news links.
                setTextViewHTML(captionView, iframeItem.caption, object : OnLinkClickListener {
                    override fun onLinkClicked(link: String) {
                        listener.onNewsLinkClicked(link)
                    }
                })
                captionView.visibility = View.VISIBLE
            } else {
                captionView.visibility = View.GONE
            }

            if (iframeItem.author.isNotEmpty()) {
                // Prefixes the author with a fixed label before rendering it as HTML. Links in it
                // reach the listener the same way as caption links.
                setTextViewHTML(authorView, "Источник: ${iframeItem.author}", object : OnLinkClickListener {
                    override fun onLinkClicked(link: String) {
                        listener.onNewsLinkClicked(link)
                    }
                })
                authorView.visibility = View.VISIBLE
            } else {
                authorView.visibility = View.GONE
            }

            // Passes the width captured at creation along with the cleaned source. The error flag
            // is cleared only after this call.
            frameType.load(webView, source, listener, width)
            error = false
        }
    }

}
