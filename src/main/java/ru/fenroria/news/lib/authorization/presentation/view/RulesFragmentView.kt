package ru.fenroria.news.lib.authorization.presentation.view

import moxy.MvpView
import moxy.viewstate.strategy.StateStrategyType

import ru.fenroria.news.lib.core.entity.AddToEndSingleTagStrategy

/**
 * Every method, showError included, is queued under the custom tag strategy, each under its own
 * name as the tag (the generated state takes the method's name).
 */
@StateStrategyType(tag = "lifeCycle", value = AddToEndSingleTagStrategy::class)
interface RulesFragmentView : MvpView {
    fun showRules(rules: String)
    fun showLoading(isVisible: Boolean)
    fun showError(error: Throwable)
}
