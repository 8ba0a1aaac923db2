/*
 * Holds exchange list state: expanded flags per offer id kept in memory, a current position pushed
 * to one optional listener on request, and a trade type stored in FilterStorage.
 */
package ru.fenroria.news.lib.exchange.presentation.model

import ru.fenroria.news.lib.exchange.domain.FilterStorage
import ru.fenroria.news.lib.exchange.domain.entity.TradeType

class ExchangeStateController(private val filterStorage: FilterStorage) {
    var currentPositionListener: CurrentPositionListener? = null

    var currentPosition = 0
    var tradeType: TradeType
        get() {
            return filterStorage.tradeType
        }
        set(tradeType) {
            filterStorage.tradeType = tradeType
        }

    private val expandedState: MutableMap<String, Boolean> = HashMap()

    /**
     * A missing id counts as collapsed, so the first toggle sets it to true.
     */
    fun onChangeExpandedState(offerId: String) {
        val expanded = expandedState[offerId] ?: false
        expandedState[offerId] = !expanded
    }

    /**
     * Unseen ids are recorded as collapsed while answering false.
     */
    fun isOfferExpanded(offerId: String): Boolean {
        return if (expandedState.containsKey(offerId)) {
            expandedState[offerId] ?: false
        } else {
            expandedState[offerId] = false
            false
        }
    }

    fun onRefresh() {
        expandedState.clear()
    }

    /**
     * Changes to currentPosition are not pushed on their own; this sends the current value and
     * does nothing without a listener.
     */
    fun notifyCurrentPositionChanged() {
        currentPositionListener?.onCurrentPositionChanged(currentPosition)
    }

    fun clearListeners() {
        currentPositionListener = null
    }

    interface CurrentPositionListener {
        fun onCurrentPositionChanged(position: Int)
    }
}
