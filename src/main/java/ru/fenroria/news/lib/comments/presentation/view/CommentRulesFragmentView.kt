/*
 * Contract for the comment rules screen: a loading state, an error and the rules text, all under
 * AddToEndSingleTagStrategy with the tag "lifeCycle".
 */
package ru.fenroria.news.lib.comments.presentation.view

import moxy.MvpView
import moxy.viewstate.strategy.StateStrategyType
import ru.fenroria.news.lib.core.entity.AddToEndSingleTagStrategy

@StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "lifeCycle")
interface CommentRulesFragmentView: MvpView {
    fun showLoading(isVisible: Boolean)
    fun showError(error: Throwable)
    fun showRules(rules: String)
}
