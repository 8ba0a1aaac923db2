/*
 * Binds a videos section as a sideways row. The title and list come straight from the section, and
 * a NewsAdapter built with the click listener, Glide and region id shows the items. Matching
 * wrapped items, binding and keeping the scroll place are all done by RowSectionDelegate.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import ru.fenroria.news.lib.news.domain.entities.section.VideosSectionItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.HorizontalListStateController
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnSectionClickListener
import ru.fenroria.news.lib.news.presentation.ui.adapter.NewsAdapter
/**
 * The videos of the day: the section title and the videos in a row; a tap opens the video screen (see [RowSectionDelegate]).
 */
class VideosSectionDelegate(
    recycledViewPool: RecyclerView.RecycledViewPool,
    private val onSectionClickListener: OnSectionClickListener,
    listStateController: HorizontalListStateController,
    private val glide: RequestManager,
    private val currentRegionId: Int
) : RowSectionDelegate<VideosSectionItem>(VideosSectionItem::class.java, recycledViewPool, listStateController) {

    /**
     * A new adapter per view holder; every adapter gets the same click listener, Glide manager and
     * region id.
     */
    override fun createAdapter() = NewsAdapter(onSectionClickListener, glide, currentRegionId = currentRegionId)

    /**
     * A blank title hides the title view in the base class's bind.
     */
    override fun titleOf(section: VideosSectionItem) = section.title

    override fun itemsOf(section: VideosSectionItem) = section.sectionList
}
