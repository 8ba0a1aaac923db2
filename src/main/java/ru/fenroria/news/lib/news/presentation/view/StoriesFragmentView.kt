/*
 * Declares the Moxy view contract for a stories screen. By default the latest call of each command
 * is kept and replayed to a reattached view.
 */
package ru.fenroria.news.lib.news.presentation.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.fenroria.news.lib.news.domain.entities.StoriesItem

@StateStrategyType(AddToEndSingleStrategy::class)
interface StoriesFragmentView : MvpView {

    fun startStories()

    fun resumeStories()

    fun pauseStories()

    /**
     * Runs only once, so a recreated view does not close again or redisplay stories.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeScreen()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showStories(stories: StoriesItem)

    fun showStatusSmile(status: String)

    fun showButtonRead(text: String)

    fun hideButtonRead()
}
