/*
 * Declares the Moxy view contract for a video screen: a back-navigation command and a setter for
 * the video bundle.
 */
package ru.fenroria.news.lib.news.presentation.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.fenroria.news.lib.core.entity.AddToEndSingleTagStrategy
import ru.fenroria.news.lib.news.domain.entities.containers.VideoShortsBundle

@StateStrategyType(AddToEndSingleStrategy::class)
interface VideoFragmentView : MvpView {

    /**
     * Runs only once, so a reattached view does not navigate back again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun goBack()

    @StateStrategyType(AddToEndSingleTagStrategy::class)
    fun setVideos(videoBundle: VideoShortsBundle)
}
