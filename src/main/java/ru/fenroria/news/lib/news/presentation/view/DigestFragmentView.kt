/*
 * Declares the commands the digest screen accepts, and gives each one a Moxy strategy that decides
 * whether the call is replayed to a view that attaches later. The interface default keeps only the
 * latest call of each method. The one-shot navigation and dialog calls run once and are then
 * dropped. The three lifecycle calls share the tag "lifeCycle" through AddToEndSingleTagStrategy.
 */
package ru.fenroria.news.lib.news.presentation.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.fenroria.news.lib.core.entity.AddToEndSingleTagStrategy
import ru.fenroria.news.lib.news.domain.entities.menu.OverflowMenuContainer
import ru.fenroria.news.lib.news.presentation.model.digest.DigestModel

@StateStrategyType(AddToEndSingleStrategy::class)
interface DigestFragmentView : MvpView {

    /**
     * One-shot: if no view is attached, the call waits in the queue, runs once on the next attach
     * and is then removed.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideErrorLabel()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToGallery()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToVideo()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToYoutubeVideo(id: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToWeather()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToExchange()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSearchTitle(name: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showTTT()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToStories()

    @StateStrategyType(tag = "lifeCycle", value = AddToEndSingleTagStrategy::class)
    fun showData(newsModel: DigestModel)

    @StateStrategyType(tag = "lifeCycle", value = AddToEndSingleTagStrategy::class)
    fun showLoading()

    @StateStrategyType(tag = "lifeCycle", value = AddToEndSingleTagStrategy::class)
    fun showError(error: Throwable)

    /**
     * This method has no annotation, so the interface default applies. For example, calling
     * showLoadingLabel(true) and then showLoadingLabel(false) while no view is attached leaves
     * only the false call to replay.
     */
    fun showLoadingLabel(isShown: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showErrorLabel(error: Throwable)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showOverflowMenu(isShown: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMigrationDialog(region: Int)

    fun setOverflowMenuData(menuContainer: OverflowMenuContainer)
}
