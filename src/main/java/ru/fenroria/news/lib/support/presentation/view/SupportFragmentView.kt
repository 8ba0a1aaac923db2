/*
 * Contract for the support form screen: the latest initForm call is replayed to views that attach
 * later, while onPosted and onFailed are delivered only once.
 */
package ru.fenroria.news.lib.support.presentation.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.fenroria.news.lib.support.presentation.model.FormData

@StateStrategyType(AddToEndSingleStrategy::class)
interface SupportFragmentView: MvpView{

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onPosted()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onFailed()

    fun initForm(formData: FormData)
}
