/*
 * Shows a horizontal strip of stories as one item of the digest list. Binding only registers the
 * holder with StoriesController; the controller then calls back with loaded stories or a failure,
 * and the holder shows or hides the strip. The first fully visible story is saved per outer
 * adapter position while the strip scrolls, and restored when stories arrive, so the strip keeps
 * its offset across rebinds. Recycling unregisters the holder.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.core.analytics.event.InteractionEvent
import ru.fenroria.news.lib.core.analytics.logCustomEvent
import ru.fenroria.news.lib.core.analytics.params.Action
import ru.fenroria.news.lib.core.analytics.params.Block
import ru.fenroria.news.lib.core.interfaces.Recycleable
import ru.fenroria.news.lib.core.utils.hideView
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.core.utils.showView
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.StoriesContainer
import ru.fenroria.news.lib.news.presentation.common.StoriesController
import ru.fenroria.news.lib.news.presentation.model.digest.LayoutNewsItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnSectionClickListener

internal class StoriesContainerDelegate(private val onSectionClickListener: OnSectionClickListener,
                                        private val storiesController: StoriesController) : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(parent.inflate(R.layout.section_story), onSectionClickListener, storiesController)
    }

    /**
     * This uses the same wrapped-or-bare matching as the small article delegate. Unlike that
     * delegate, it never applies a LayoutNewsItem's layout params.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        if (items[position] is LayoutNewsItem) {
            val ldi = items[position] as LayoutNewsItem
            if (ldi.item is StoriesContainer) {
                return true
            }
        }
        if (items[position] !is StoriesContainer) return false
        return true
    }

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        // Content and visibility change only through the StoriesListener callbacks; the holder
        // registers here (the controller replays loaded stories) and unregisters in onRecycled.
        storiesController.addListener(holder as ViewHolder)
    }

    /**
     * The nested StoriesListAdapter is created once per holder and attached in init. setItems then
     * only swaps its contents.
     */
    private class ViewHolder(itemView: View, private val sectionClickListener: OnSectionClickListener, private val storiesController: StoriesController) : RecyclerView.ViewHolder(itemView), StoriesController.StoriesListener, Recycleable {
        private val storiesList: RecyclerView = itemView.findViewById(R.id.storiesList)
        private var bottomView: View = itemView.findViewById(R.id.viewBottom)
        private var storiesAdapter: StoriesListAdapter? = StoriesListAdapter(sectionClickListener)

        init {
            storiesList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The event is logged only on entering DRAGGING, so each user drag logs once.
                    // Flings that continue a drag and programmatic scrolls do not add events.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        logCustomEvent(InteractionEvent(Block.StoriesBlock, Action.Scroll))
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The inner list must use a LinearLayoutManager, or this cast throws.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // The result is NO_POSITION when no story is fully visible, and that value is
                    // saved as it is.
                    val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                    // The key is this outer holder's position in the digest list. Saving is
                    // skipped while the holder is not attached to an adapter position.
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        storiesController.saveFirstVisiblePosition(absoluteAdapterPosition, position)
                    }
                }
            })
            storiesList.adapter = storiesAdapter
        }

        /**
         * No tooltip is shown for this block.
         */
        override fun showTooltip() {

        }

        /**
         * Both views stay hidden until a later onStoriesLoaded shows them again.
         */
        override fun onLoadFailed() {
            storiesList.hideView()
            bottomView.hideView()
        }

        /**
         * Without this call, the controller would keep calling a holder that may already be bound
         * to another position. The next bind adds it back.
         */
        override fun onRecycled() {
            storiesController.removeListener(this)
        }

        override fun onStoriesLoaded(storiesContainer: StoriesContainer) {
            bottomView.showView()
            storiesList.showView()
            storiesAdapter?.setItems(storiesContainer.storiesList)
            // The scroll runs after setItems, so the saved index refers to the new list. The
            // lookup uses the same outer position key that onScrolled saved under.
            storiesList.scrollToPosition(storiesController.getFirstVisiblePositionFor(absoluteAdapterPosition))
        }

    }
}
