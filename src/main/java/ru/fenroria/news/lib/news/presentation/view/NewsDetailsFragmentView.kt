/*
 * Declares what can be done to the news details screen and, through StateStrategyType annotations,
 * how each call is kept for views that attach later. Moxy's view state forwards each call and
 * queues it according to these strategies and tags. Calls that restore content share the lifeCycle
 * tag, while one-off actions and dialogs run once.
 */
package ru.fenroria.news.lib.news.presentation.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.fenroria.news.lib.comments.domain.entity.CommentItem
import ru.fenroria.news.lib.core.entity.AddToEndSingleTagStrategy
import ru.fenroria.news.lib.news.presentation.model.details.DetailsModel

/**
 * The interface-level strategy applies to the five methods without their own annotation:
 * showLoadingLabel, setFavoriteIcon, showBottomLoading, showBottomError and
 * changeCommentButtonAppearance. Each of them gets its method name as its tag.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface NewsDetailsFragmentView : MvpView {
    /**
     * Methods with the lifeCycle tag hand that same tag to AddToEndSingleTagStrategy.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "lifeCycle")
    fun showLoading()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "lifeCycle")
    fun showData(detailsModel: DetailsModel)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "lifeCycle")
    fun showNews(detailsBlocks: List<Any>)

    /**
     * No tag is given, so Moxy uses the method name as the tag.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMatureDialog(show: Boolean)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "lifeCycle")
    fun updateData()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun sortChangedNew(position: Int)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "lifeCycle")
    fun showBroadcastData(detailsModel: DetailsModel)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "lifeCycle")
    fun showError(error: Throwable)

    fun showLoadingLabel(isShown: Boolean)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "lifeCycle")
    fun showLongread(url: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun shareNews(text: String)

    fun setFavoriteIcon(isFavorite: Boolean)

    /**
     * showBroadcastLabel and hideBroadcastLabel share the broadcastLabel tag.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "broadcastLabel")
    fun showBroadcastLabel(diffNumber: Int)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "broadcastLabel")
    fun hideBroadcastLabel()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun scrollToPosition(position: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showTestResult(position: Int)

    /**
     * isDeferred defaults to true; the view state's override inherits this default.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun removeData(startPosition: Int, count: Int , isDeferred: Boolean = true)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun insertData(dataList: List<Any>, startPosition: Int, count: Int)

    fun showBottomLoading(isVisible: Boolean)

    fun showBottomError(error: Throwable)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun updateItem(item: Any, position: Int)

    /**
     * This uses AddToEndStrategy with the lifeCycle tag, so each call is appended and kept rather
     * than replacing earlier ones.
     */
    @StateStrategyType(value = AddToEndStrategy::class, tag = "lifeCycle")
    fun updateDataNew()

    /**
     * number defaults to null when callers leave it out.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCommentButton(isVisible: Boolean, number: Long? = null)

    fun changeCommentButtonAppearance(isCommentAnswer: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun incrementVotes(commentId: Long, upVote: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToGallery()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun changeSharedElement(absoluteBlockPosition: Int, photoPosition: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun countComments(commentsCount: Long)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun scrollTopClick(position: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showProgressBar()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideProgressBar()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun addDataToBottom(map: List<Any>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setList(list: MutableList<Any>)

    /**
     * SkipStrategy calls are not saved, so they reach a view only if one is attached at the moment
     * of the call.
     */
    @StateStrategyType(value = SkipStrategy::class)
    fun callUp(phone: String)

    @StateStrategyType(value = SkipStrategy::class)
    fun openURL(link: String)

    @StateStrategyType(value = SkipStrategy::class)
    fun onUserPollImagesFailed()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCommentMenuDialog(commentItem: CommentItem)

}
