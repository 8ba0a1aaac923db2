/*
 * Declares the commands the answers presenter sends to its screen, all applied with
 * AddToEndSingleTagStrategy under the tag "lifeCycle".
 */
package ru.fenroria.news.lib.profile.presentation.ui.fragment.answers

import moxy.MvpView
import moxy.viewstate.strategy.StateStrategyType
import ru.fenroria.news.lib.core.entity.AddToEndSingleTagStrategy

@StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "lifeCycle")
interface UserAnswersView : MvpView {
    fun showAnswers(data: List<Any>)
    fun showLoading(isVisible: Boolean)
    fun showError(error: Throwable)

    fun updateAnswer(id: Long, isUpvote: Boolean)
}
