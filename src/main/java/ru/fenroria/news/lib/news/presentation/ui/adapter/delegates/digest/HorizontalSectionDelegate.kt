/*
 * Supplies the horizontal section's types and content to RowSectionDelegate: the class to match, a
 * NewsAdapter for the row, and the section's title and news list.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import ru.fenroria.news.lib.news.domain.entities.section.HorizontalSectionItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.HorizontalListStateController
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnSectionClickListener
import ru.fenroria.news.lib.news.presentation.ui.adapter.NewsAdapter
/**
 * A horizontal section of the digest: its title and its news in a row (see [RowSectionDelegate]).
 */
class HorizontalSectionDelegate(
    recycledViewPool: RecyclerView.RecycledViewPool,
    private val onSectionClickListener: OnSectionClickListener,
    listStateController: HorizontalListStateController,
    private val glide: RequestManager,
    private val currentRegionId: Int
) : RowSectionDelegate<HorizontalSectionItem>(HorizontalSectionItem::class.java, recycledViewPool, listStateController) {

    /**
     * Every adapter made here gets the same click listener, Glide manager and region id, passed by
     * name for the region.
     */
    override fun createAdapter() = NewsAdapter(onSectionClickListener, glide, currentRegionId = currentRegionId)

    /**
     * The title comes straight from the section, with no change.
     */
    override fun titleOf(section: HorizontalSectionItem) = section.title

    /**
     * The row shows the section's own list, unfiltered.
     */
    override fun itemsOf(section: HorizontalSectionItem) = section.sectionList
}
