/*
 * Declares the video screen's commands. goBack runs once, and setVideos uses the custom
 * AddToEndSingleTagStrategy with no tag given, so Moxy's default tag, the method name, applies.
 */
package ru.fenroria.news.lib.news.presentation.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.fenroria.news.lib.core.entity.AddToEndSingleTagStrategy
import ru.fenroria.news.lib.news.domain.entities.containers.VideoOfTheDayBundle

@StateStrategyType(AddToEndSingleStrategy::class)
interface DigestVideoFragmentView : MvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun goBack()

    @StateStrategyType(AddToEndSingleTagStrategy::class)
    fun setVideos(videoBundle: VideoOfTheDayBundle)

}
