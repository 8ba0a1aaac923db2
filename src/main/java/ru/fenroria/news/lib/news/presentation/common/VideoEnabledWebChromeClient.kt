/*
 * Shows a web page's video full screen: a FrameLayout custom view from the page goes into
 * videoView at full size and nonVideoView is hidden. onHideCustomView undoes each step, tells the
 * WebView through the saved CustomViewCallback and reports false. The isVideoFullscreen flag lets
 * back presses, video completion and the page's own exit all lead to the same hide without
 * repeating it.
 */
package ru.fenroria.news.lib.news.presentation.common

import android.media.MediaPlayer
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import ru.fenroria.news.lib.news.presentation.ui.widget.VideoEnabledWebView

/**
 * A chrome client that lets a page's video go full screen: the page's own custom view is put into
 * videoView and nonVideoView is hidden, and both are restored when the video leaves full screen.
 * loadingView, when given, shows while the video prepares.
 */
open class VideoEnabledWebChromeClient(
    private val nonVideoView: View?,
    private val videoView: ViewGroup?,
    private val loadingView: View?,
    private val webView: VideoEnabledWebView?
) : WebChromeClient(), MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
    MediaPlayer.OnErrorListener {

    /**
     * Called with true right after a custom view is shown, and with false after it has been
     * removed.
     */
    fun interface ToggledFullscreenCallback {
        fun toggledFullscreen(fullscreen: Boolean)
    }

    /**
     * True only from an accepted onShowCustomView until the next onHideCustomView.
     */
    var isVideoFullscreen = false
        private set

    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null
    private var toggledFullscreenCallback: ToggledFullscreenCallback? = null

    init {
        webView?.setVideoEnabledWebChromeClient(this)
    }

    fun setOnToggledFullscreen(callback: ToggledFullscreenCallback) {
        toggledFullscreenCallback = callback
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        // Custom views that are not FrameLayouts are ignored: nothing is shown and their callback
        // is never invoked.
        if (view is FrameLayout) {
            customView = view
            customViewCallback = callback
            isVideoFullscreen = true
            // INVISIBLE rather than GONE keeps the page's layout in place behind the video.
            nonVideoView?.visibility = View.INVISIBLE
            videoView?.addView(
                view,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            videoView?.visibility = View.VISIBLE
            toggledFullscreenCallback?.toggledFullscreen(true)
        }
    }

    override fun onHideCustomView() {
        // Makes a second hide, such as onCompletion after a back press, do nothing.
        if (!isVideoFullscreen) return
        videoView?.visibility = View.INVISIBLE
        customView?.let { videoView?.removeView(it) }
        nonVideoView?.visibility = View.VISIBLE
        customViewCallback?.onCustomViewHidden()
        isVideoFullscreen = false
        customView = null
        customViewCallback = null
        toggledFullscreenCallback?.toggledFullscreen(false)
    }

    override fun getVideoLoadingProgressView(): View? {
        // Without a loadingView the WebView's default progress view is used.
        loadingView ?: return super.getVideoLoadingProgressView()
        loadingView.visibility = View.VISIBLE
        return loadingView
    }

    override fun onPrepared(mp: MediaPlayer) {
        loadingView?.visibility = View.GONE
    }

    override fun onCompletion(mp: MediaPlayer) {
        onHideCustomView()
    }

    /**
     * Returning false leaves the error unhandled, so MediaPlayer goes on to its completion
     * listener; if that is this client, onCompletion then leaves full screen.
     */
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean = false

    /**
     * Leaves full screen on back; returns whether it did.
     */
    fun onBackPressed(): Boolean =
        if (isVideoFullscreen) {
            onHideCustomView()
            true
        } else false
}
