/*
 * Shows one video inside a WebView. The source is either raw iframe markup, which is resized to
 * the screen and loaded as HTML, or any other string, which is loaded as a URL; the choice rests
 * on whether it contains "<iframe". newInstance puts the source and crop flag into the arguments,
 * onCreate reads them back, and onCreateView picks the layout, binds the views and runs
 * initWebView before anything loads. Every onResume reloads the source, and onPause pauses
 * playback. The WebViewClient callbacks switch between WebView, progress bar and error view, and
 * isErrorShown keeps the WebView hidden after a main-frame error until the next load or a retry.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import ru.fenroria.news.lib.core.analytics.event.VideoEvent
import ru.fenroria.news.lib.core.analytics.logCustomEvent
import ru.fenroria.news.lib.core.entity.UrlContainer
import ru.fenroria.news.lib.core.moxy.MvpAppCompatFragment
import ru.fenroria.news.lib.core.utils.getDensity
import ru.fenroria.news.lib.core.utils.getScreenHeight
import ru.fenroria.news.lib.core.utils.getScreenWidth
import ru.fenroria.news.lib.core.utils.resizeIFrameUrlViewPort
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.presentation.common.VideoEnabledWebChromeClient
import ru.fenroria.news.lib.news.presentation.ui.widget.VideoEnabledWebView

class VideoPlayerFragment : MvpAppCompatFragment() {

    /**
     * Set in onCreateView and set back to null in onDestroy, so the safe calls elsewhere do
     * nothing once the fragment is destroyed.
     */
    private var videoEnabledWebView: VideoEnabledWebView? = null
    /**
     * Read from EXTRA_URL in onCreate, and empty when the argument is missing; it is reused
     * unchanged by every load and retry.
     */
    private var source = ""
    private lateinit var progressBar: ProgressBar
    private lateinit var fullScreen: ViewGroup
    private lateinit var errorButton: Button
    private lateinit var errorStateView: View
    private lateinit var frameLayout: FrameLayout
    private lateinit var hideView: View
    /**
     * Chooses between the cropped and the normal layout in onCreateView.
     */
    private var isCropped = false
    /**
     * Volatile because the flag is set from the error path and cleared on every load, and it is
     * read in the WebViewClient callbacks.
     */
    @Volatile
    private var isErrorShown = false

    /**
     * Plain fields that only newInstance sets, not arguments; when they are null, onCreateView
     * uses the layout's own fullscreen container and hide view.
     */
    var parentFullScreenView: ViewGroup? = null
    var parentHideView: View? = null

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {

        // The chrome client captures hideView and fullScreen, so this must run only after
        // onCreateView has bound them.
        val videoEnabledWebChromeClient: VideoEnabledWebChromeClient =
            object : VideoEnabledWebChromeClient(
                hideView,
                fullScreen,
                null,
                videoEnabledWebView
            ) {
                override fun getDefaultVideoPoster(): Bitmap? {

                    // When the base class gives no poster, the bundled default drawable is decoded
                    // and used instead.
                    return if (super.getDefaultVideoPoster() == null) {
                        BitmapFactory.decodeResource(
                            errorButton.context.resources,
                            R.drawable.ic_default_video_poster
                        )
                    } else super.getDefaultVideoPoster()
                }
            }

        // Entering fullscreen ORs in FULLSCREEN and KEEP_SCREEN_ON; leaving ANDs with their
        // inverse, so flags FULLSCREEN|KEEP_SCREEN_ON|X become just X and other window flags
        // survive.
        videoEnabledWebChromeClient.setOnToggledFullscreen(VideoEnabledWebChromeClient.ToggledFullscreenCallback { fullscreen ->
            if (fullscreen) {
                val attrs = requireActivity().window.attributes
                attrs.flags = attrs.flags or (WindowManager.LayoutParams.FLAG_FULLSCREEN or
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                requireActivity().window.attributes = attrs
                requireActivity().window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LOW_PROFILE
            } else {
                val attrs = requireActivity().window.attributes
                attrs.flags = attrs.flags and (WindowManager.LayoutParams.FLAG_FULLSCREEN or
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON).inv()
                requireActivity().window.attributes = attrs
                requireActivity().window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_VISIBLE
            }

        })
        videoEnabledWebView?.webChromeClient = videoEnabledWebChromeClient
        // Lets the page start playback without a tap, which loading on every resume relies on.
        videoEnabledWebView?.settings?.mediaPlaybackRequiresUserGesture = false
        videoEnabledWebView?.settings?.domStorageEnabled = true
        // With false, only the in-memory resource cache is cleared and files on disk are kept.
        videoEnabledWebView?.clearCache(false);
        videoEnabledWebView!!.settings.databaseEnabled = true
        // Transparent, so the fragment's background shows behind the page rather than a white
        // WebView.
        videoEnabledWebView?.setBackgroundColor(Color.TRANSPARENT);
        videoEnabledWebView?.webViewClient = object : WebViewClient() {

            // Reveals the WebView only if no main-frame error occurred since loadVideo reset the
            // flag; the progress bar is hidden either way.
            override fun onPageFinished(view: WebView?, url: String?) {
                if (!isErrorShown) {
                    videoEnabledWebView?.visibility = View.VISIBLE
                }
                progressBar.visibility = View.GONE
            }

            // Each page start hides the WebView and the error view behind the progress bar; the
            // error flag is not reset here but in loadVideo.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                videoEnabledWebView?.visibility = View.INVISIBLE
                progressBar.visibility = View.VISIBLE
                errorStateView.visibility = View.GONE
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError
            ) {
                if (error.errorCode == WebViewClient.ERROR_UNKNOWN && error.description == "net::ERR_FAILED") {

                    val iFrameRect = Rect()
                    videoEnabledWebView?.getGlobalVisibleRect(iFrameRect)
                }
                // Only failures of the main document show the error view; failed subresources
                // leave the page as it is.
                if (request?.isForMainFrame == true) {
                    showError()
                }
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
            }

            // Setting the flag last still lands before the onPageFinished that follows, which then
            // keeps the WebView hidden.
            fun showError() {
                pauseVideo()
                videoEnabledWebView?.visibility = View.INVISIBLE
                errorStateView.visibility = View.VISIBLE
                isErrorShown = true
            }
        }

    }

    /**
     * Called from onResume and from the retry button.
     */
    private fun loadVideo(source: String) {
        // Each load, including the one on resume, starts with no error shown, so a good load after
        // an error reveals the WebView again.
        isErrorShown = false
        // Example: on a screen 1080 px wide and 2340 px high, with a 63 px status bar dimension,
        // the container gets 1080, 2277 and 1080.
        if (source.contains("<iframe")) {

            val container = UrlContainer(
                source,
                getScreenWidth(requireContext()),
                getScreenHeight(requireContext()) - requireContext().resources.getDimensionPixelSize(
                    R.dimen.status_bar
                ),
                getScreenWidth(requireContext())
            )

            val iframeString = resizeIFrameUrlViewPort(
                container,
                getDensity(requireContext()), false
            )
            // A null base URL means the markup is loaded as a standalone HTML document.
            videoEnabledWebView?.loadDataWithBaseURL(null, iframeString, "text/html", "UTF-8", null)

        } else {
            // Any source without iframe markup is handed to the WebView as a URL.
            videoEnabledWebView?.loadUrl(source)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        source = arguments?.getString(EXTRA_URL) ?: ""
        isCropped = arguments?.getBoolean(EXTRA_IS_CROPPED) ?: false

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The cropped layout is used only when the EXTRA_IS_CROPPED argument is true.
        val view = inflater.inflate(
            if (isCropped) R.layout.fragment_cropped_video_player else R.layout.fragment_video_player,
            container,
            false
        )
        errorStateView = view.findViewById(R.id.errorStateView)
        errorButton = view.findViewById(R.id.errorButton)
        videoEnabledWebView = view.findViewById(R.id.webView)
        progressBar = view.findViewById(R.id.progressBar)
        // Views passed in by the parent take precedence over those in this fragment's layout.
        fullScreen = parentFullScreenView ?: view.findViewById(R.id.fullScreenContainer)
        frameLayout = view.findViewById(R.id.frameLayout)
        hideView = parentHideView ?: view.findViewById(R.id.hideView)
        initWebView()
        // Retry clears the error flag and reloads the same source through the normal load path.
        errorButton.setOnClickListener {
            isErrorShown = false
            loadVideo(source)
        }
        return view
    }

    override fun onDestroy() {
        videoEnabledWebView = null
        super.onDestroy()
    }


    override fun onPause() {
        // The pause script runs before WebView.onPause, while the page is still active.
        pauseVideo()
        videoEnabledWebView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        // The source is reloaded on every resume, so playback starts from a fresh page, and a
        // start event is logged each time.
        loadVideo(source)
        videoEnabledWebView?.onResume()
        logCustomEvent(VideoEvent("Clip", "Start"))
        super.onResume()
    }


    fun pauseVideo() {
        // Pauses only the first video element found in the loaded document.
        videoEnabledWebView?.loadUrl("javascript:(function() { document.querySelectorAll(\"video\")[0].pause();})()")
    }

    companion object {
        const val EXTRA_URL = "iframe_url"
        const val EXTRA_IS_CROPPED = "is_cropped_container"

        /**
         * The url and crop flag go into the arguments; the parent views are kept only as fields on
         * this instance.
         */
        fun newInstance(
            url: String,
            parentFullScreenView: ViewGroup? = null,
            parentHideView: View? = null,
            isCroppedContainer: Boolean = false
        ): VideoPlayerFragment {
            val f = VideoPlayerFragment()
            val args = Bundle()
            args.run {
                putString(EXTRA_URL, url)
                putBoolean(EXTRA_IS_CROPPED, isCroppedContainer)
            }
            f.run {
                arguments = args
                this.parentFullScreenView = parentFullScreenView
                this.parentHideView = parentHideView
            }
            return f
        }
    }
}
