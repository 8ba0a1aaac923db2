/*
 * Contract for the mistake-report screen: the progress flag is state kept for reattach, while the
 * data, error, success and empty-description calls are one-shot events.
 */
package ru.fenroria.news.lib.news.presentation.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.fenroria.news.lib.news.presentation.model.MistakeData

@StateStrategyType(AddToEndSingleStrategy::class)
interface SendMistakeFragmentView : MvpView {

    fun showSendingMistakeProgress(isVisible: Boolean)

    /**
     * Method-level annotations override the interface default, so these four calls are not
     * replayed after they have run.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSendingMistakeError(error: Throwable)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSuccessMessage()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMistakeData(mistakeData: MistakeData)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showEmptyDescriptionMistake()

}
