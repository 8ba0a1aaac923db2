/*
 * The client reference is filled in two ways: by setVideoEnabledWebChromeClient, or by
 * setWebChromeClient when given such a client. isVideoFullscreen reads only that reference.
 */
package ru.fenroria.news.lib.news.presentation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebView
import ru.fenroria.news.lib.news.presentation.common.VideoEnabledWebChromeClient

/**
 * A WebView that knows its VideoEnabledWebChromeClient, so it can tell whether its video is full
 * screen.
 */
class VideoEnabledWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    private var videoEnabledWebChromeClient: VideoEnabledWebChromeClient? = null

    fun setVideoEnabledWebChromeClient(client: VideoEnabledWebChromeClient) {
        videoEnabledWebChromeClient = client
    }

    /**
     * Gives false while no such client has been set.
     */
    fun isVideoFullscreen(): Boolean = videoEnabledWebChromeClient?.isVideoFullscreen == true

    override fun setWebChromeClient(client: WebChromeClient?) {
        // Another client type, or null, leaves the stored reference as it was; the call still
        // reaches WebView either way.
        if (client is VideoEnabledWebChromeClient) videoEnabledWebChromeClient = client
        super.setWebChromeClient(client)
    }
}
