/*
 * Caches the loaded stories container for one listener and replays it when a listener is added.
 * Both a null container and hideView clear the cache and call onLoadFailed, so hiding looks the
 * same to the listener as a failed load. Separately, the class maps adapter positions to the first
 * visible item of each nested list, so a row can restore its scroll offset when it is bound again.
 * This map can be written to a Bundle under EXTRA_POSITIONS and read back from it.
 */
package ru.fenroria.news.lib.news.presentation.common

import android.os.Bundle
import ru.fenroria.news.lib.news.domain.entities.StoriesContainer

class StoriesControllerImpl : StoriesController {

    companion object {
        const val EXTRA_POSITIONS = "extra_positions_stories"
    }

    private var storiesContainer: StoriesContainer? = null
    private var listener: StoriesController.StoriesListener? = null
    private val nestedScrollPositions = HashMap<Int, Int>()

    override fun addListener(listener: StoriesController.StoriesListener) {
        this.listener = listener
        storiesContainer?.let { listener.onStoriesLoaded(it) }
    }

    override fun getFirstVisiblePositionFor(adapterPosition: Int): Int {
        // A row that has never saved a position starts at item 0.
        return nestedScrollPositions.get(adapterPosition) ?: 0
    }

    override fun hideView() {
        storiesContainer = null
        listener?.onLoadFailed()
    }

    override fun removeListener(listener: StoriesController.StoriesListener) {
        if (this.listener == listener) {
            this.listener = null
        }
    }

    fun restorePositionsFrom(bundle: Bundle?) {
        (bundle?.getSerializable(EXTRA_POSITIONS) as? Map<Int, Int>)?.let {
            nestedScrollPositions.clear()
            nestedScrollPositions.putAll(it)
        }
    }

    override fun saveFirstVisiblePosition(adapterPosition: Int, firstVisibleItemPosition: Int) {
        nestedScrollPositions[adapterPosition] = firstVisibleItemPosition
    }

    fun savePositionsTo(bundle: Bundle?) {
        bundle?.putSerializable(EXTRA_POSITIONS, nestedScrollPositions)
    }

    override fun setStories(storiesContainer: StoriesContainer?) {
        if (storiesContainer != null) {
            this.storiesContainer = storiesContainer
            listener?.onStoriesLoaded(storiesContainer)
        } else {
            this.storiesContainer = null
            listener?.onLoadFailed()
        }
    }

    /**
     * The tooltip request is dropped when no listener is attached.
     */
    override fun showTopptip() {
        listener?.showTooltip()
    }


}
