/*
 * Contract for the comment complaint screen, implemented by CommentComplainFragmentViewState. The
 * interface-level annotation gives every method AddToEndSingleTagStrategy under the tag
 * "lifeCycle". showError has two overloads, one for a Throwable and one for a message string.
 */
package ru.fenroria.news.lib.comments.presentation.view

import moxy.MvpView
import moxy.viewstate.strategy.StateStrategyType
import ru.fenroria.news.lib.comments.domain.entity.ComplainReason
import ru.fenroria.news.lib.core.entity.AddToEndSingleTagStrategy

@StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "lifeCycle")
interface CommentComplainFragmentView: MvpView {
    fun showLoading(isVisible: Boolean)
    fun showError(error: Throwable)
    fun showReasons(reasons: List<ComplainReason>)
    fun showReasonError(show: Boolean)
    fun showComplainEmptyError()
    fun showSuccess()
    fun showError(error: String)
}
