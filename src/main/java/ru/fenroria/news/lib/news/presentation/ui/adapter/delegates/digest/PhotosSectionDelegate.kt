/*
 * Binds a photos section as a sideways row and ties that row to the gallery. Each bind hands the
 * shared element observer a new listener that holds this row's layout manager. When the gallery
 * reports a position, the row scrolls to it and passes the view at that position to
 * onSharedViewChanged.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import ru.fenroria.news.lib.news.domain.entities.section.PhotosSectionItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.HorizontalListStateController
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnSectionClickListener
import ru.fenroria.news.lib.news.presentation.model.SharedElementObserver
import ru.fenroria.news.lib.news.presentation.ui.adapter.NewsAdapter
/**
 * The photos of the day: the section title and the photos in a row; a tap opens the photo gallery. While the gallery turns pages,
 * the row follows and reports the photo view now shown (see [RowSectionDelegate]).
 */
class PhotosSectionDelegate(
    recycledViewPool: RecyclerView.RecycledViewPool,
    private val onSectionClickListener: OnSectionClickListener,
    listStateController: HorizontalListStateController,
    private val glide: RequestManager,
    private val sharedElementObserver: SharedElementObserver,
    private val onSharedViewChanged: (View) -> Unit,
    private val currentRegionId: Int
) : RowSectionDelegate<PhotosSectionItem>(PhotosSectionItem::class.java, recycledViewPool, listStateController) {

    override fun createAdapter() = NewsAdapter(onSectionClickListener, glide, currentRegionId = currentRegionId)

    override fun titleOf(section: PhotosSectionItem) = section.title

    override fun itemsOf(section: PhotosSectionItem) = section.sectionList

    /**
     * Runs on every bind, so the observer gets a fresh listener each time, pointing at the layout
     * manager of the row bound most recently.
     */
    override fun onRowBound(layoutManager: LinearLayoutManager) {
        sharedElementObserver.setListener(object : SharedElementObserver.Listener {
            override fun onSharedElementChanged(position: Int) {
                layoutManager.scrollToPosition(position)
                // findViewByPosition gives null while the item has no laid-out view, and then
                // onSharedViewChanged is not called for this change.
                layoutManager.findViewByPosition(position)?.let(onSharedViewChanged)
            }
        })
    }
}
