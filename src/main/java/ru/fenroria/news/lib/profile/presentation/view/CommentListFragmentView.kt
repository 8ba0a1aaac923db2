/*
 * Comment list contract, split by Moxy strategy. Calls that change the list or scroll to a
 * position, vote changes, the progress bar and the pop-up use OneExecutionStateStrategy: each
 * waits only until one view receives it, and calls queued together replay in call order. All other
 * calls take AddToEndSingleStrategy from the interface: only the newest call of each method is
 * kept and replayed to every view that attaches, so showLoading(false) replaces an earlier
 * showLoading(true).
 */
package ru.fenroria.news.lib.profile.presentation.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.fenroria.news.lib.comments.domain.entity.Sorting

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface CommentListFragmentView : MvpView {

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun setList(list: List<@JvmSuppressWildcards Any>)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun addDataToBottom(comments: List<Any>)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun insertData(comments: List<Any>, startPosition: Int, count: Int)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun removeData(startPosition: Int, count: Int)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun scrollToPosition(position: Int)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun updateItem(item: Any, position: Int)

    fun showBottomLoading(isVisible: Boolean)

    fun showBottomError(error: Throwable)

    fun showLoading(isVisible: Boolean)

    fun showLoadingLabel(isVisible: Boolean)

    fun showError(error: Throwable)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun incrementVotes(commentId: Long, upVote: Boolean)

    fun bindStickyHeader(commentsCount: Long, sorting: Sorting?)

    fun showStickyHeader(isVisible: Boolean)

    fun scrollTopClick(position: Int)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showProgressBar()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun hideProgressBar()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showPopUp(isVisible: Boolean)

}
