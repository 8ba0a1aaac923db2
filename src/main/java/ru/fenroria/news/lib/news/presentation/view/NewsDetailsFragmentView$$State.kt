/*
 * Records each call made on the news details view as a Moxy command and forwards it to every
 * attached view, so views that attach later can be brought up to date. Each override builds a
 * command that holds the call's arguments, a tag and a strategy class, and passes it to
 * viewCommands.beforeApply. It returns early when no view is attached; otherwise it runs the call
 * on each view and then calls afterApply. Each command's apply replays the call on one view. The
 * tags and strategies match the annotations on NewsDetailsFragmentView.
 */
package ru.fenroria.news.lib.news.presentation.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.fenroria.news.lib.comments.domain.entity.CommentItem
import ru.fenroria.news.lib.core.entity.AddToEndSingleTagStrategy
import ru.fenroria.news.lib.news.presentation.model.details.DetailsModel

/**
 * It implements NewsDetailsFragmentView itself, so anything holding it as that interface goes
 * through the queue-and-forward path rather than reaching a view directly; the views set and
 * viewCommands queue come from MvpViewState.
 */
open class `NewsDetailsFragmentView$$State` : MvpViewState<NewsDetailsFragmentView>(), NewsDetailsFragmentView {
    override fun showLoading() {
        val command = ShowLoadingCommand()
        // beforeApply runs even when no view is attached, so the command's strategy can still
        // record or drop it in the saved queue before anything is shown.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so a command the strategy has kept stays queued and is
        // replayed when a view attaches; with SkipStrategy the call is simply lost.
        if (hasNotView()) return
        // views may hold more than one view; each one gets the direct call, not the command's
        // apply.
        for (view in views) view.showLoading()
        // afterApply runs only after every attached view has handled the call;
        // OneExecutionStateStrategy uses this step to take the command back out of the queue.
        viewCommands.afterApply(command)
    }

    /**
     * Every method here follows the same four steps as showLoading; only the command class and its
     * arguments differ.
     */
    override fun showData(detailsModel: DetailsModel) {
        val command = ShowDataCommand(detailsModel)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showData(detailsModel)
        viewCommands.afterApply(command)
    }

    override fun showNews(detailsBlocks: List<Any>) {
        val command = ShowNewsCommand(detailsBlocks)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showNews(detailsBlocks)
        viewCommands.afterApply(command)
    }

    /**
     * One-shot: if no view is attached, the command waits in the queue, runs on the next view to
     * attach, and is then removed, so a later reattach does not show the dialog again.
     */
    override fun showMatureDialog(show: Boolean) {
        val command = ShowMatureDialogCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showMatureDialog(show)
        viewCommands.afterApply(command)
    }

    /**
     * Uses the lifeCycle tag, as do showLoading, showData, showNews, showBroadcastData, showError,
     * showLongread and updateDataNew; the tag is handed to the strategy inside the command.
     */
    override fun updateData() {
        val command = UpdateDataCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.updateData()
        viewCommands.afterApply(command)
    }

    /**
     * One-shot like showMatureDialog, so a sort change is delivered once, either now or to the
     * next view that attaches.
     */
    override fun sortChangedNew(position: Int) {
        val command = SortChangedNewCommand(position)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.sortChangedNew(position)
        viewCommands.afterApply(command)
    }

    override fun showBroadcastData(detailsModel: DetailsModel) {
        val command = ShowBroadcastDataCommand(detailsModel)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showBroadcastData(detailsModel)
        viewCommands.afterApply(command)
    }

    /**
     * The Throwable stays referenced by the queued command for as long as the strategy keeps it.
     */
    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showError(error)
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy removes earlier commands of the same class before appending. For
     * example, calls with true and then false while detached leave only false to replay.
     */
    override fun showLoadingLabel(isShown: Boolean) {
        val command = ShowLoadingLabelCommand(isShown)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showLoadingLabel(isShown)
        viewCommands.afterApply(command)
    }

    override fun showLongread(url: String) {
        val command = ShowLongreadCommand(url)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showLongread(url)
        viewCommands.afterApply(command)
    }

    /**
     * The shared text reaches a view once; after that run the command is removed, so rotating the
     * screen does not reopen sharing.
     */
    override fun shareNews(text: String) {
        val command = ShareNewsCommand(text)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.shareNews(text)
        viewCommands.afterApply(command)
    }

    /**
     * Only the most recent favourite state is kept for replay, the same way showLoadingLabel keeps
     * only its latest value.
     */
    override fun setFavoriteIcon(isFavorite: Boolean) {
        val command = SetFavoriteIconCommand(isFavorite)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setFavoriteIcon(isFavorite)
        viewCommands.afterApply(command)
    }

    /**
     * showBroadcastLabel and hideBroadcastLabel both use the broadcastLabel tag, separate from
     * lifeCycle.
     */
    override fun showBroadcastLabel(diffNumber: Int) {
        val command = ShowBroadcastLabelCommand(diffNumber)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showBroadcastLabel(diffNumber)
        viewCommands.afterApply(command)
    }

    override fun hideBroadcastLabel() {
        val command = HideBroadcastLabelCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.hideBroadcastLabel()
        viewCommands.afterApply(command)
    }

    override fun scrollToPosition(position: Int) {
        val command = ScrollToPositionCommand(position)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.scrollToPosition(position)
        viewCommands.afterApply(command)
    }

    override fun showTestResult(position: Int) {
        val command = ShowTestResultCommand(position)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showTestResult(position)
        viewCommands.afterApply(command)
    }

    /**
     * When the caller omits isDeferred, the value comes from the default of true in the interface
     * declaration, because Kotlin overrides take the base function's defaults.
     */
    override fun removeData(startPosition: Int, count: Int, isDeferred: Boolean) {
        val command = RemoveDataCommand(startPosition, count, isDeferred)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.removeData(startPosition, count, isDeferred)
        viewCommands.afterApply(command)
    }

    /**
     * The command stores the dataList reference together with startPosition and count until it
     * runs once, now or on the next attach.
     */
    override fun insertData(dataList: List<Any>, startPosition: Int, count: Int) {
        val command = InsertDataCommand(dataList, startPosition, count)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.insertData(dataList, startPosition, count)
        viewCommands.afterApply(command)
    }

    /**
     * The latest visibility is the only one kept for replay, because the command uses
     * AddToEndSingleStrategy.
     */
    override fun showBottomLoading(isVisible: Boolean) {
        val command = ShowBottomLoadingCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showBottomLoading(isVisible)
        viewCommands.afterApply(command)
    }

    override fun showBottomError(error: Throwable) {
        val command = ShowBottomErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showBottomError(error)
        viewCommands.afterApply(command)
    }

    /**
     * One-shot: position refers to the list as it stands when the command runs, which may be a
     * later attach.
     */
    override fun updateItem(item: Any, position: Int) {
        val command = UpdateItemCommand(item, position)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.updateItem(item, position)
        viewCommands.afterApply(command)
    }

    /**
     * Unlike updateData, this uses AddToEndStrategy: each call appends a command that is never
     * removed. For example, three calls made while detached replay three times on every later
     * attach.
     */
    override fun updateDataNew() {
        val command = UpdateDataNewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.updateDataNew()
        viewCommands.afterApply(command)
    }

    /**
     * number defaults to null through the interface declaration when callers leave it out.
     */
    override fun showCommentButton(isVisible: Boolean, number: Long?) {
        val command = ShowCommentButtonCommand(isVisible, number)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showCommentButton(isVisible, number)
        viewCommands.afterApply(command)
    }

    override fun changeCommentButtonAppearance(isCommentAnswer: Boolean) {
        val command = ChangeCommentButtonAppearanceCommand(isCommentAnswer)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.changeCommentButtonAppearance(isCommentAnswer)
        viewCommands.afterApply(command)
    }

    /**
     * Each vote change runs once; it is removed after a view has applied it.
     */
    override fun incrementVotes(commentId: Long, upVote: Boolean) {
        val command = IncrementVotesCommand(commentId, upVote)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.incrementVotes(commentId, upVote)
        viewCommands.afterApply(command)
    }

    override fun navigateToGallery() {
        val command = NavigateToGalleryCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.navigateToGallery()
        viewCommands.afterApply(command)
    }

    /**
     * Both positions are stored in the command and delivered once.
     */
    override fun changeSharedElement(
        absoluteBlockPosition: Int,
        photoPosition: Int
    ) {
        val command = ChangeSharedElementCommand(absoluteBlockPosition, photoPosition)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.changeSharedElement(absoluteBlockPosition, photoPosition)
        viewCommands.afterApply(command)
    }

    /**
     * One-shot, so the count is applied a single time rather than replayed on each attach.
     */
    override fun countComments(commentsCount: Long) {
        val command = CountCommentsCommand(commentsCount)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.countComments(commentsCount)
        viewCommands.afterApply(command)
    }

    override fun scrollTopClick(position: Int) {
        val command = ScrollTopClickCommand(position)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.scrollTopClick(position)
        viewCommands.afterApply(command)
    }

    /**
     * showProgressBar and hideProgressBar are separate one-shot commands with separate tags, so
     * each one queued while detached runs once, in call order.
     */
    override fun showProgressBar() {
        val command = ShowProgressBarCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showProgressBar()
        viewCommands.afterApply(command)
    }

    override fun hideProgressBar() {
        val command = HideProgressBarCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.hideProgressBar()
        viewCommands.afterApply(command)
    }

    /**
     * The list is stored in AddDataToBottomCommand under the field name map.
     */
    override fun addDataToBottom(list: List<Any>) {
        val command = AddDataToBottomCommand(list)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.addDataToBottom(list)
        viewCommands.afterApply(command)
    }

    /**
     * The command keeps the same MutableList reference it was given until it runs.
     */
    override fun setList(list: MutableList<Any>) {
        val command = SetListCommand(list)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setList(list)
        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy never saves the command, so a call made with no view attached has no effect.
     */
    override fun callUp(phone: String) {
        val command = CallUpCommand(phone)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.callUp(phone)
        viewCommands.afterApply(command)
    }

    /**
     * This is dropped in the same way as callUp when no view is attached.
     */
    override fun openURL(link: String) {
        val command = OpenURLCommand(link)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.openURL(link)
        viewCommands.afterApply(command)
    }

    /**
     * This is dropped when no view is attached, just like callUp and openURL.
     */
    override fun onUserPollImagesFailed() {
        val command = OnUserPollImagesFailedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onUserPollImagesFailed()
        viewCommands.afterApply(command)
    }


    /**
     * The comment item is delivered once to the current or next attached view.
     */
    override fun showCommentMenuDialog(commentItem: CommentItem) {
        val command = ShowCommentMenuDialogCommand(commentItem)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showCommentMenuDialog(commentItem)
        viewCommands.afterApply(command)
    }

    /**
     * The first constructor argument is the tag and the second is the strategy class that
     * viewCommands consults when this command is applied or replayed.
     */
    inner class ShowLoadingCommand : ViewCommand<NewsDetailsFragmentView>("lifeCycle", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: NewsDetailsFragmentView) {
            view.showLoading()
        }
    }

    /**
     * The command stores detailsModel so replay can pass the same object to a view that attaches
     * later.
     */
    inner class ShowDataCommand(val detailsModel: DetailsModel) : ViewCommand<NewsDetailsFragmentView>("lifeCycle", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: NewsDetailsFragmentView) {
            view.showData(detailsModel)
        }
    }

    inner class ShowNewsCommand(val detailsBlocks: List<Any>) : ViewCommand<NewsDetailsFragmentView>("lifeCycle", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: NewsDetailsFragmentView) {
            view.showNews(detailsBlocks)
        }
    }

    /**
     * The tag is the method name, matching the annotation, which gives no explicit tag.
     */
    inner class ShowMatureDialogCommand(val show: Boolean) : ViewCommand<NewsDetailsFragmentView>("showMatureDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewsDetailsFragmentView) {
            view.showMatureDialog(show)
        }
    }

    inner class UpdateDataCommand : ViewCommand<NewsDetailsFragmentView>("lifeCycle", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: NewsDetailsFragmentView) {
            view.updateData()
        }
    }

    inner class SortChangedNewCommand(val position: Int) : ViewCommand<NewsDetailsFragmentView>("sortChangedNew", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewsDetailsFragmentView) {
            view.sortChangedNew(position)
        }
    }

    inner class ShowBroadcastDataCommand(val detailsModel: DetailsModel) : ViewCommand<NewsDetailsFragmentView>("lifeCycle", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: NewsDetailsFragmentView) {
            view.showBroadcastData(detailsModel)
        }
    }

    inner class ShowErrorCommand(val error: Throwable) : ViewCommand<NewsDetailsFragmentView>("lifeCycle", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: NewsDetailsFragmentView) {
            view.showError(error)
        }
    }

    /**
     * It has its own tag and AddToEndSingleStrategy, the interface-wide default, because the
     * method has no annotation of its own.
     */
    inner class ShowLoadingLabelCommand(val isShown: Boolean) : ViewCommand<NewsDetailsFragmentView>("showLoadingLabel", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewsDetailsFragmentView) {
            view.showLoadingLabel(isShown)
        }
    }

    inner class ShowLongreadCommand(val url: String) : ViewCommand<NewsDetailsFragmentView>("lifeCycle", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: NewsDetailsFragmentView) {
            view.showLongread(url)
        }
    }

    inner class ShareNewsCommand(val text: String) : ViewCommand<NewsDetailsFragmentView>("shareNews", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewsDetailsFragmentView) {
            view.shareNews(text)
        }
    }

    inner class SetFavoriteIconCommand(val isFavorite: Boolean) : ViewCommand<NewsDetailsFragmentView>("setFavoriteIcon", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewsDetailsFragmentView) {
            view.setFavoriteIcon(isFavorite)
        }
    }

    /**
     * This shares the broadcastLabel tag with HideBroadcastLabelCommand.
     */
    inner class ShowBroadcastLabelCommand(val diffNumber: Int) : ViewCommand<NewsDetailsFragmentView>("broadcastLabel", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: NewsDetailsFragmentView) {
            view.showBroadcastLabel(diffNumber)
        }
    }

    /**
     * It carries no data; replay only calls hideBroadcastLabel.
     */
    inner class HideBroadcastLabelCommand : ViewCommand<NewsDetailsFragmentView>("broadcastLabel", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: NewsDetailsFragmentView) {
            view.hideBroadcastLabel()
        }
    }

    inner class ScrollToPositionCommand(val position: Int) : ViewCommand<NewsDetailsFragmentView>("scrollToPosition", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewsDetailsFragmentView) {
            view.scrollToPosition(position)
        }
    }

    inner class ShowTestResultCommand(val position: Int) : ViewCommand<NewsDetailsFragmentView>("showTestResult", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewsDetailsFragmentView) {
            view.showTestResult(position)
        }
    }

    /**
     * isDeferred is stored as passed, so a replayed command repeats the caller's choice rather
     * than a default.
     */
    inner class RemoveDataCommand(val startPosition: Int, val count: Int,val isDeferred: Boolean) : ViewCommand<NewsDetailsFragmentView>("removeData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewsDetailsFragmentView) {
            view.removeData(startPosition, count, isDeferred)
        }
    }

    inner class InsertDataCommand(val dataList: List<Any>, val startPosition: Int, val count: Int) : ViewCommand<NewsDetailsFragmentView>("insertData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewsDetailsFragmentView) {
            view.insertData(dataList, startPosition, count)
        }
    }

    inner class ShowBottomLoadingCommand(val isVisible: Boolean) : ViewCommand<NewsDetailsFragmentView>("showBottomLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewsDetailsFragmentView) {
            view.showBottomLoading(isVisible)
        }
    }

    inner class ShowBottomErrorCommand(val error: Throwable) : ViewCommand<NewsDetailsFragmentView>("showBottomError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewsDetailsFragmentView) {
            view.showBottomError(error)
        }
    }

    /**
     * The item is typed Any and passed unchanged to the view.
     */
    inner class UpdateItemCommand(val item : Any,val position : Int) : ViewCommand<NewsDetailsFragmentView>("updateItem",OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewsDetailsFragmentView) {
            view.updateItem(item, position)
        }
    }

    /**
     * This is the only command using AddToEndStrategy, so instances pile up instead of replacing
     * one another.
     */
    inner class UpdateDataNewCommand : ViewCommand<NewsDetailsFragmentView>("lifeCycle",AddToEndStrategy::class.java){
        override fun apply(view: NewsDetailsFragmentView) {
            view.updateDataNew()
        }

     }

    inner class ShowCommentButtonCommand(val isVisible: Boolean, val number: Long?) : ViewCommand<NewsDetailsFragmentView>("showCommentButton", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewsDetailsFragmentView) {
            view.showCommentButton(isVisible, number)
        }
    }

    /**
     * Only the latest appearance is kept, through the interface-wide AddToEndSingleStrategy
     * default.
     */
    inner class ChangeCommentButtonAppearanceCommand(val isCommentAnswer: Boolean) : ViewCommand<NewsDetailsFragmentView>("changeCommentButtonAppearance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewsDetailsFragmentView) {
            view.changeCommentButtonAppearance(isCommentAnswer)
        }
    }
    inner class IncrementVotesCommand(val commentId: Long, val upVote: Boolean) : ViewCommand<NewsDetailsFragmentView>("incrementVotes", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewsDetailsFragmentView) {
            view.incrementVotes(commentId, upVote)
        }
    }

    inner class NavigateToGalleryCommand : ViewCommand<NewsDetailsFragmentView>("navigateToGallery", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewsDetailsFragmentView) {
            view.navigateToGallery()
        }
    }

    inner class ChangeSharedElementCommand(val absoluteBlockPosition: Int,val photoPosition: Int) : ViewCommand<NewsDetailsFragmentView>("changeSharedElement", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewsDetailsFragmentView) {
            view.changeSharedElement(absoluteBlockPosition,photoPosition)
        }
    }

    inner class CountCommentsCommand(val commentsCount: Long) : ViewCommand<NewsDetailsFragmentView>("countComments", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewsDetailsFragmentView) {
            view.countComments(commentsCount)
        }
    }

    inner class ScrollTopClickCommand(val position: Int) : ViewCommand<NewsDetailsFragmentView>("scrollTopClick", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewsDetailsFragmentView) {
            view.scrollTopClick(position)
        }
    }

    inner class ShowProgressBarCommand : ViewCommand<NewsDetailsFragmentView>("showProgressBar", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewsDetailsFragmentView) {
            view.showProgressBar()
        }
    }

    inner class HideProgressBarCommand : ViewCommand<NewsDetailsFragmentView>("hideProgressBar", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewsDetailsFragmentView) {
            view.hideProgressBar()
        }
    }

    /**
     * The field is named map but holds the List given to addDataToBottom.
     */
    inner class AddDataToBottomCommand(val map: List<Any>) : ViewCommand<NewsDetailsFragmentView>("addDataToBottom", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewsDetailsFragmentView) {
            view.addDataToBottom(map)
        }
    }

    inner class SetListCommand(val list: MutableList<Any>) : ViewCommand<NewsDetailsFragmentView>("setList", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewsDetailsFragmentView) {
            view.setList(list)
        }
    }

    /**
     * It is never queued, so apply runs only if something else replays it directly.
     */
    inner class CallUpCommand(val phone: String) : ViewCommand<NewsDetailsFragmentView>("callUp", SkipStrategy::class.java) {
        override fun apply(view: NewsDetailsFragmentView) {
            view.callUp(phone)
        }
    }

    inner class OpenURLCommand(val link: String) : ViewCommand<NewsDetailsFragmentView>("openURL", SkipStrategy::class.java) {
        override fun apply(view: NewsDetailsFragmentView) {
            view.openURL(link)
        }
    }

    /**
     * It has no arguments and uses SkipStrategy, so a failure reported while detached is not shown
     * later.
     */
    inner class OnUserPollImagesFailedCommand : ViewCommand<NewsDetailsFragmentView>("onUserPollImagesFailed", SkipStrategy::class.java) {
        override fun apply(view: NewsDetailsFragmentView) {
            view.onUserPollImagesFailed()
        }
    }

    /**
     * One-shot command: it is removed once a view has shown the menu for this comment item.
     */
    inner class ShowCommentMenuDialogCommand(val commentItem: CommentItem) : ViewCommand<NewsDetailsFragmentView>("showCommentMenuDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewsDetailsFragmentView) {
            view.showCommentMenuDialog(commentItem)
        }
    }
}
