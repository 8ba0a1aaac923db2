package ru.fenroria.news.lib.authorization.presentation.view

import moxy.MvpView
import moxy.viewstate.strategy.StateStrategyType

import ru.fenroria.news.lib.core.entity.AddToEndSingleTagStrategy

/**
 * Every method shares the tag "lifeCycle" under the custom tag strategy, including showError.
 */
@StateStrategyType(tag = "lifeCycle", value = AddToEndSingleTagStrategy::class)
interface RulesFragmentView : MvpView {
    fun showRules(rules: String)
    fun showLoading(isVisible: Boolean)
    fun showError(error: Throwable)
}
