/*
 * Extends the list view with two offline-label calls, each queued so that only its latest call
 * replays when a view reattaches.
 */
package ru.fenroria.news.lib.news.presentation.view

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface NewsListFragmentView : ListFragmentView {

    fun showOfflineLabel(isShown: Boolean)

    fun onOfflineLabelShown(isShown: Boolean)

}
