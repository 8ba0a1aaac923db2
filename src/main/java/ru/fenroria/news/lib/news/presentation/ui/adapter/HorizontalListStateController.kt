/*
 * Maps an adapter position to a first visible position, returning 0 for positions never saved.
 * savePositionsTo writes the whole map into a Bundle as one Serializable under EXTRA_POSITIONS.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter

import android.os.Bundle

import java.util.HashMap

class HorizontalListStateController {

    private val nestedScrollPositions: HashMap<Int, Int> = HashMap()

    fun saveFirstVisiblePosition(adapterPosition: Int, visiblePosition: Int) {
        this.nestedScrollPositions[adapterPosition] = visiblePosition
    }

    /**
     * Получить первую видимую позицию для текущей секции
     */
    fun getFirstVisiblePositionFor(adapterPosition: Int): Int {
        return nestedScrollPositions[adapterPosition] ?: 0
    }

    fun savePositionsTo(bundle: Bundle?) {
        bundle?.putSerializable(EXTRA_POSITIONS, nestedScrollPositions)
    }

    /**
     * A null bundle or a missing or non-Map value leaves the current entries as they are;
     * otherwise they are replaced.
     */
    fun restorePositionsFrom(bundle: Bundle?) {
        (bundle?.getSerializable(EXTRA_POSITIONS) as? Map<Int, Int>)?.let {
            nestedScrollPositions.clear()
            nestedScrollPositions.putAll(it)
        }
    }

    companion object {
        const val EXTRA_POSITIONS = "extra_positions"
    }
}
