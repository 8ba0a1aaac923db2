/*
 * Declares the calls a news list presenter makes on its screen. The interface-level annotation
 * makes AddToEndSingleStrategy the default, so each unannotated method keeps only its latest call
 * for replay.
 */
package ru.fenroria.news.lib.news.presentation.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.fenroria.news.lib.news.domain.entities.menu.OverflowMenuContainer
import ru.fenroria.news.lib.news.presentation.model.newslist.NewsModel

@StateStrategyType(AddToEndSingleStrategy::class)
interface ListFragmentView : MvpView {

    fun showLoading(isShown: Boolean)
    fun showData(newsModel: NewsModel)
    /**
     * The default null lets callers hide the error without passing a throwable.
     */
    fun showError(isShown: Boolean, error: Throwable? = null)
    fun showLoadingLabel(isShown: Boolean)
    fun showBottomLoading(isShown: Boolean)

    /**
     * Overrides the default so menu open or close events are applied once and never replayed.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showOverflowMenu(isShown: Boolean)

    fun setOverflowMenuData(menuContainer: OverflowMenuContainer)


    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onListItemClicked(newsId: Long)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onFirstElementShown(id: Long, regionId: Int)
}
