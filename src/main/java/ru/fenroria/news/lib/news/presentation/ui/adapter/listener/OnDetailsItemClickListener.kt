/*
 * Callbacks that details-list items call when the user taps them; each tap type has its own
 * method, and the implementer decides how to react.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.listener

import android.view.View
import ru.fenroria.news.lib.news.domain.entities.details.DocumentItem
import ru.fenroria.news.lib.news.domain.entities.details.FeedbackItem

interface OnDetailsItemClickListener {
    fun onAuthorizedButtonClicked()

    /**
     * Implementations must handle a null anchorView.
     */
    fun onImageClicked(
        position: Int,
        thumbnailUrl: String,
        anchorView: View?
    )

    fun onVideoClicked(url: String)

    /**
     * The caller supplies whether YouTube is installed, so implementations do not have to check
     * this themselves.
     */
    fun onYoutubeClicked(url: String, isYoutubeInstalled: Boolean)

    fun onCallClicked(phone: String)

    /**
     * Receives the whole DocumentItem, not just a link.
     */
    fun onDocumentClicked(document: DocumentItem)

    fun onInstagramClicked(link: String)

    fun onBrowserLinkClicked(url: String)

    fun onThemeClicked(id: Long, title: String)

    fun onRubricClicked(id: Long, title: String)

    fun onTagClicked(tag: String)

    /**
     * Passes the reported text together with the text before and after it.
     */
    fun onTextErrorSend(errorText: String, prevText: String, nextText: String)

    fun onNewsLinkClicked(link: String)

    fun onOrderSwitchClicked()

    fun openSocialNetwork(link: String)

    fun onFeedbackClicked(feedbackItem: FeedbackItem)

    fun onIframeClicked(url: String)
}
