/*
 * Callbacks that section items and widgets use to pass taps, scroll requests and tooltip requests
 * to the implementer.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.listener

import android.view.View
import android.widget.ImageView
import ru.fenroria.news.lib.news.domain.entities.menu.ThemeItem
import ru.fenroria.news.lib.news.presentation.ui.widget.DigestTrafficView

interface OnSectionClickListener {

    fun onListItemClicked(itemId: Long)

    fun onVideoItemClicked(videoPosition: Int)

    fun onPhotoItemClicked(photoPosition: Int, thumbnailUrl: String, anchorView: View)

    fun scrollPosition(position: Int)

    /**
     * Callers may leave out title, and overrides cannot restate the default.
     */
    fun onSectionLinkClicked(link: String, title: String = "")

    fun onThemeClicked(id: Long, title: String)

    /**
     * An overload of the id-and-title version, so implementers must provide both.
     */
    fun onThemeClicked(themeItem: ThemeItem)

    fun onRubricClicked(id: Long, title: String)

    fun closeTooltip()

    fun onCommentsIconClicked(itemId: Long)

    fun onExchangeWidgetClicked()

    /**
     * Receives the weather view itself.
     */
    fun showTooltipWeatherHere(weatherDigest: DigestTrafficView)

    fun onWeatherWidgetClicked()

    fun onTrafficWidgetClicked(link: String)

    /**
     * Implementations must handle a null imageStories.
     */
    fun onStoriesClicked(
        position: Int,
        imageStories: ImageView?,
        imageLink: String,
        imageTitle: String
    )
}
