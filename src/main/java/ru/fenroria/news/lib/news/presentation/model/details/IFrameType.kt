/*
 * Decides how an embedded item (IFrameItem) is shown in a WebView and what a tap on it does.
 * getIFrameType picks a constant by searching the item's source for known substrings. Each
 * constant supplies an aspect ratio string, a preview form of the address from handleThumbnailUrl,
 * a tap form from handleUrl, and a load method that puts the preview into the WebView and sets its
 * touch handling. The shared helpers at the bottom add an https scheme and swap literal frame
 * sizes for '##' markers. Some constants consume every touch and forward the tap form to
 * OnDetailsItemClickListener; KHL and FACEBOOK clear the listener so the page itself gets the
 * touches.
 */
package ru.fenroria.news.lib.news.presentation.model.details

import android.annotation.SuppressLint
import android.webkit.WebView
import java.util.regex.Pattern
import ru.fenroria.news.lib.core.entity.UrlContainer
import ru.fenroria.news.lib.core.utils.getDensity
import ru.fenroria.news.lib.core.utils.isYoutubeInstalled
import ru.fenroria.news.lib.core.utils.resizeIFrameUrlViewPort
import ru.fenroria.news.lib.core.utils.setOnTouchListener
import ru.fenroria.news.lib.news.domain.entities.details.IFrameItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnDetailsItemClickListener

/**
 * Each constant overrides all four abstract members at the end of the enum; private helpers
 * declared inside a constant's body can be called only by that constant.
 */
enum class IFrameType {
    YOUTUBE {
        override fun handleThumbnailUrl(url: String): String {
            return url
        }

        override fun handleUrl(url: String): String {
            return url
        }

        override fun getAspectRatio(): String {
            return "16:9"
        }

        override fun load(
            webView: WebView,
            url: String,
            listener: OnDetailsItemClickListener,
            width: Int
        ) {
            // The YouTube preview loads the address exactly as given, with no scheme added and no
            // size markers.
            webView.loadUrl(handleThumbnailUrl(url))
            // Returning true consumes every touch event, so the embedded player never receives it;
            // each event instead reports the address and whether the YouTube app is installed.
            webView.setOnTouchListener { _, _ ->
                listener.onYoutubeClicked(handleUrl(url), isYoutubeInstalled(webView.context))
                true
            }
        }
    },
    RUTUBE {
        override fun handleThumbnailUrl(url: String): String {
            return handleIFrameUrl(url)
        }

        override fun handleUrl(url: String): String {
            return handleIFrameUrl(url) + "?autoStart=true&isFullTab=true"
        }

        override fun getAspectRatio(): String {
            return "16:9"
        }

        override fun load(
            webView: WebView,
            url: String,
            listener: OnDetailsItemClickListener,
            width: Int
        ) {
            webView.loadUrl(handleThumbnailUrl(url))
            webView.setOnTouchListener { _, _ ->
                listener.onIframeClicked(handleUrl(url))
                true
            }
        }
    },
    VK {
        private fun buildVkUrl(url: String): String {
            var iFrameUrl =
                if (url.isNotEmpty() && !url.startsWith("http") && !url.contains("<iframe")) {
                    "https://$url"
                } else {
                    url
                }

            // Semicolons become ampersands only when the input is not iframe markup; the autoplay
            // suffix is still appended to markup.
            if (!iFrameUrl.contains("<iframe")) {
                iFrameUrl = iFrameUrl.replace(";", "&")
            }
            return "$iFrameUrl&autoplay=1"
        }

        override fun handleThumbnailUrl(url: String): String {
            // The preview is a margin-free HTML body holding one iframe whose width and height are
            // the literal '##' markers rather than numbers.
            return "<body style=\"margin: 0; padding: 0\"><iframe src=\"${handleIFrameUrl(url)}\" width=## height=## frameborder=\"0\"></iframe></body>"
        }

        override fun handleUrl(url: String): String {
            return buildVkUrl(url)
        }

        override fun getAspectRatio(): String {
            return "16:10"
        }

        override fun load(
            webView: WebView,
            url: String,
            listener: OnDetailsItemClickListener,
            width: Int
        ) {
            // The preview HTML, 16 and 10 (matching getAspectRatio) and the WebView width are
            // bundled, then passed with the device density and the flag true to
            // resizeIFrameUrlViewPort.
            val html = UrlContainer(
                handleThumbnailUrl(url), 16, 10, width
            )
            // With a null base URL, loadDataWithBaseURL renders the string as an HTML document
            // instead of navigating to it.
            webView
                .loadDataWithBaseURL(
                    null,
                    resizeIFrameUrlViewPort(html, getDensity(webView.context), true),
                    "text/html",
                    "UTF-8",
                    null
                )
            // A tap sends the buildVkUrl form rather than the preview HTML.
            webView.setOnTouchListener { _, _ ->
                listener.onIframeClicked(handleUrl(url))
                true
            }
        }
    },
    KHL {
        override fun handleThumbnailUrl(url: String): String {
            return handleIFrameUrl(url)
        }

        override fun handleUrl(url: String): String {
            return handleIFrameUrl(url)
        }

        override fun getAspectRatio(): String {
            return "16:10"
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun load(
            webView: WebView,
            url: String,
            listener: OnDetailsItemClickListener,
            width: Int
        ) {
            val html = UrlContainer(
                handleThumbnailUrl(url), 16, 10, width
            )
            // KHL passes the resized result to loadUrl rather than loading it as HTML, uses the
            // flag false, and strips every "%25" sequence first.
            webView
                .loadUrl(
                    resizeIFrameUrlViewPort(html, getDensity(webView.context), false)
                        .replace("%25", "")
                )
            // Clearing the listener drops any one set by an earlier load on this WebView, so
            // touches reach the embedded page and onIframeClicked is never called for KHL.
            webView.setOnTouchListener(null)
        }
    },
    FACEBOOK {
        override fun handleThumbnailUrl(url: String): String {
            // Same shape as the VK preview, but scrolling is off and the iframe allows fullscreen
            // and transparency.
            return "<body style=\"margin: 0; padding: 0\"><iframe src=\"${handleIFrameUrl(url)}\" width=## height=## style=\"border:none;overflow:hidden\" scrolling=\"no\" frameborder=\"0\" allowTransparency=\"true\" allowFullScreen=\"true\"></iframe></body>"
        }

        override fun handleUrl(url: String): String {
            return handleIFrameUrl(url)
        }

        override fun getAspectRatio(): String {
            return "16:9"
        }

        override fun load(
            webView: WebView,
            url: String,
            listener: OnDetailsItemClickListener,
            width: Int
        ) {
            val html = UrlContainer(
                handleThumbnailUrl(url), 16, 10, width
            )
            webView
                .loadDataWithBaseURL(
                    null,
                    resizeIFrameUrlViewPort(html, getDensity(webView.context), true),
                    "text/html",
                    "UTF-8",
                    null
                )
            // As with KHL, touches go straight to the embedded page.
            webView.setOnTouchListener(null)
        }
    },
    VIMEO {
        override fun handleThumbnailUrl(url: String): String {
            return url
        }

        override fun handleUrl(url: String): String {
            // Example: "vimeo.com/1" becomes "vimeo.com/1?autoplay=1&playsinline=0"; neither form
            // gets a scheme added.
            return "$url?autoplay=1&playsinline=0"
        }

        override fun getAspectRatio(): String {
            return "16:9"
        }

        override fun load(
            webView: WebView,
            url: String,
            listener: OnDetailsItemClickListener,
            width: Int
        ) {
            webView.loadUrl(handleThumbnailUrl(url))
            webView.setOnTouchListener { _, _ ->
                listener.onIframeClicked(handleUrl(url))
                true
            }
        }
    },
    YANDEX_MAPS {
        override fun handleThumbnailUrl(url: String): String {
            return url
        }

        override fun handleUrl(url: String): String {
            return url
        }

        override fun getAspectRatio(): String {
            return "1:1"
        }

        override fun load(
            webView: WebView,
            url: String,
            listener: OnDetailsItemClickListener,
            width: Int
        ) {
            // Both forms are the unchanged input, so the preview and the tap target are the same
            // address.
            webView.loadUrl(handleThumbnailUrl(url))
            webView.setOnTouchListener { _, _ ->
                listener.onIframeClicked(handleUrl(url))
                true
            }
        }
    },
    GOOGLE_MAPS {
        override fun handleThumbnailUrl(url: String): String {
            return "<body style=\"margin: 0; padding: 0\"><iframe src=\"${handleIFrameUrl(url)}\" width=## height=## frameborder=\"0\"></iframe></body>"
        }

        override fun handleUrl(url: String): String {
            // The tap form is the same HTML body as the preview, so onIframeClicked receives
            // markup rather than a bare address.
            return "<body style=\"margin: 0; padding: 0\"><iframe src=\"${
                handleIFrameUrl(
                    url
                )
            }\" width=## height=## frameborder=\"0\"></iframe></body>"
        }

        override fun getAspectRatio(): String {
            return "1:1"
        }

        override fun load(
            webView: WebView,
            url: String,
            listener: OnDetailsItemClickListener,
            width: Int
        ) {
            // 1 and 1 match the "1:1" aspect ratio.
            val html = UrlContainer(
                handleThumbnailUrl(url), 1, 1, width
            )
            webView
                .loadDataWithBaseURL(
                    null,
                    resizeIFrameUrlViewPort(html, getDensity(webView.context), true),
                    "text/html",
                    "UTF-8",
                    null
                )
            webView.setOnTouchListener { _, _ ->
                listener.onIframeClicked(handleUrl(url))
                true
            }
        }
    },
    CARTOOB {
        override fun handleThumbnailUrl(url: String): String {
            // The input is wrapped as-is, with no scheme and no size markers; load then passes
            // this body to loadUrl.
            return "<body style=\"margin: 0; padding: 0\">${url}</body>"
        }

        override fun handleUrl(url: String): String {
            return url
        }

        override fun getAspectRatio(): String {
            return "1:1"
        }

        override fun load(
            webView: WebView,
            url: String,
            listener: OnDetailsItemClickListener,
            width: Int
        ) {
            webView.loadUrl(handleThumbnailUrl(url))
            webView.setOnTouchListener { _, _ ->
                listener.onIframeClicked(handleUrl(url))
                true
            }
        }
    },
    JIGSAW_PUZZLE {
        private fun replaceHeightPx(url: String): String {
            // The lazy group takes the digits between "height:" and "px"; "height:px" also
            // matches, with an empty group.
            val matcher = Pattern.compile("height:(\\d*?)px").matcher(url)
            var res = url
            if (matcher.find()) {
                // Only the first match is looked up, but replace swaps every occurrence of that
                // exact text. Example: "height:600px" becomes "height:##px".
                res = url.replace("height:" + matcher.group(1) + "px", "height:##px")
            }
            return res
        }

        override fun handleThumbnailUrl(url: String): String {
            return replaceHeightPx(url)
        }

        override fun handleUrl(url: String): String {
            return replaceHeightPx(url)
        }

        override fun getAspectRatio(): String {
            return "10:11"
        }

        override fun load(
            webView: WebView,
            url: String,
            listener: OnDetailsItemClickListener,
            width: Int
        ) {
            // The container gets 1 and 1 and is resized with the flag false before loading as
            // HTML.
            val html = UrlContainer(
                handleThumbnailUrl(url), 1, 1, width
            )
            webView
                .loadDataWithBaseURL(
                    null,
                    resizeIFrameUrlViewPort(html, getDensity(webView.context), false),
                    "text/html",
                    "UTF-8",
                    null
                )
            webView.setOnTouchListener { _, _ ->
                listener.onIframeClicked(handleUrl(url))
                true
            }
        }
    },
    OTHER {
        override fun handleThumbnailUrl(url: String): String {
            // Unknown sources get the scheme and size-marker handling and load through loadUrl.
            return handleIFrameUrl(url)
        }

        override fun handleUrl(url: String): String {
            return handleIFrameUrl(url)
        }

        override fun getAspectRatio(): String {
            return "16:9"
        }

        override fun load(
            webView: WebView,
            url: String,
            listener: OnDetailsItemClickListener,
            width: Int
        ) {
            webView.loadUrl(handleThumbnailUrl(url))
            webView.setOnTouchListener { _, _ ->
                listener.onIframeClicked(handleUrl(url))
                true
            }
        }
    };

    companion object {
        /**
         * Captures a 2 to 4 digit number straight after "width=" and, after any text, one after
         * "height="; quoted values such as width="560" do not match.
         */
        private val FRAME_WIDTH_HEIGHT_PATTERN =
            Pattern.compile("width=([0-9]{2,4}).*?height=([0-9]{2,4})")

        /**
         * Checks are case-sensitive substring tests in this order and the first hit wins, so a
         * source containing both "google" and "youtube" gives YOUTUBE; "carto.com" also gives
         * YANDEX_MAPS, and anything unmatched gives OTHER.
         */
        fun getIFrameType(iframeItem: IFrameItem): IFrameType {
            val source = iframeItem.source
            return when {
                source.contains("youtube") -> YOUTUBE
                source.contains("vimeo") -> VIMEO
                source.contains("rutube") -> RUTUBE
                source.contains("vk.com") -> VK
                source.contains("khl") -> KHL
                source.contains("facebook") -> FACEBOOK
                source.contains("yandex") -> YANDEX_MAPS
                source.contains("carto.com") -> YANDEX_MAPS
                source.contains("jigsawplanet.com") -> JIGSAW_PUZZLE
                source.contains("google") -> GOOGLE_MAPS
                else -> OTHER
            }
        }
    }

    /**
     * Example: "<iframe width=560 height=315>" becomes "<iframe width=## height=##>"; without a
     * match the input is returned unchanged.
     */
    private fun applyFrameSizeIfRequired(url: String): String {
        val matcher = FRAME_WIDTH_HEIGHT_PATTERN.matcher(url)
        return if (matcher.find()) {
            url
                .replace("width=" + matcher.group(1), "width=##")
                .replace("height=" + matcher.group(2), "height=##")
        } else {
            url
        }
    }

    // Adds the https scheme to bare addresses, then replaces the frame's width and height with placeholders
    protected fun handleIFrameUrl(url: String) =
        applyFrameSizeIfRequired(
            if (url.isNotEmpty() && !url.startsWith("http") && !url.contains("<iframe")) {
                "https://$url"
            } else {
                // Empty input, addresses starting with "http" and iframe markup pass through
                // without a scheme added.
                url
            }
        )

    /**
     * Returns a "W:H" string; the constants use "16:9", "16:10", "1:1" or "10:11".
     */
    abstract fun getAspectRatio(): String

    /**
     * Produces the form that load writes into the WebView as the preview.
     */
    protected abstract fun handleThumbnailUrl(url: String): String

    /**
     * Produces the form passed to the listener when a tap is forwarded.
     */
    protected abstract fun handleUrl(url: String): String

    /**
     * width is used only by constants that build a UrlContainer; the others ignore it.
     */
    abstract fun load(webView: WebView, url: String, listener: OnDetailsItemClickListener, width: Int)
}
