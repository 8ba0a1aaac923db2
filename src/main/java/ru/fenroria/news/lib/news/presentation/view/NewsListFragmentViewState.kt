/*
 * Stands in for every attached NewsListFragmentView. Each view method wraps its arguments in a
 * command, queues it, forwards the call to all attached views, and then lets the command's
 * strategy settle the queue. Commands built with AddToEndSingleStrategy replace any earlier
 * command of their kind and stay queued, so a view that attaches later receives only the latest
 * state. OneExecutionStateStrategy commands leave the queue after they run once. Each method calls
 * beforeApply before the view check and afterApply only after forwarding; that order keeps calls
 * made with no view attached for later replay.
 */
package ru.fenroria.news.lib.news.presentation.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.fenroria.news.lib.news.domain.entities.menu.OverflowMenuContainer
import ru.fenroria.news.lib.news.presentation.model.newslist.NewsModel

/**
 * Methods inherited from ListFragmentView are overridden here as well, because the state must
 * answer for the whole view contract, not only the two offline-label calls.
 */
class `NewsListFragmentView$$State` : MvpViewState<NewsListFragmentView>(), NewsListFragmentView {

    /**
     * Worked case: showOfflineLabel(true) then showOfflineLabel(false) with no view attached leave
     * one queued command holding false, so a view attaching later gets a single call with false.
     */
    override fun showOfflineLabel(isShown: Boolean) {
        val showOfflineLabelCommand = ShowOfflineLabelCommand(isShown)
        // Queueing comes first so that the call is kept even when the next check returns early.
        viewCommands.beforeApply(showOfflineLabelCommand)

        // With no view attached, the command just waits in the queue; afterApply is skipped, so
        // the strategy does not drop it yet.
        if (hasNotView()) return

        views.forEach { it.showOfflineLabel(isShown) }
        // afterApply runs only after every attached view was called; for one-shot commands this is
        // the point where they leave the queue.
        viewCommands.afterApply(showOfflineLabelCommand)
    }

    override fun onOfflineLabelShown(isShown: Boolean) {
        val onOfflineLabelShownCommand = OnOfflineLabelShownCommand(isShown)
        viewCommands.beforeApply(onOfflineLabelShownCommand)

        if (hasNotView()) return

        views.forEach { it.onOfflineLabelShown(isShown) }
        viewCommands.afterApply(onOfflineLabelShownCommand)
    }

    /**
     * The command carries the call's arguments so the queue can replay them; apply re-issues the
     * same call on a view that attaches later.
     */
    inner class ShowOfflineLabelCommand(val isShown: Boolean) : ViewCommand<NewsListFragmentView>(
        "showOfflineLabel",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: NewsListFragmentView) {
            view.showOfflineLabel(isShown)
        }
    }


    inner class OnOfflineLabelShownCommand(val isShown: Boolean) : ViewCommand<NewsListFragmentView>(
        "onOfflineLabelShown",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: NewsListFragmentView) {
            view.onOfflineLabelShown(isShown)
        }
    }


    /**
     * This method is inherited from ListFragmentView and follows the same queue, check, forward
     * and settle sequence as the methods above.
     */
    override fun showLoading(isShown: Boolean) {
        val loadingCommand = ShowLoadingCommand(isShown)
        viewCommands.beforeApply(loadingCommand)

        if (hasNotView()) return

        views.forEach { it.showLoading(isShown) }
        viewCommands.afterApply(loadingCommand)
    }


    inner class ShowLoadingCommand(val isShown: Boolean) : ViewCommand<NewsListFragmentView>(
        "showLoading",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: NewsListFragmentView) {
            view.showLoading(isShown)
        }
    }


    override fun showData(newsModel: NewsModel) {
        val dataCommand = ShowDataCommand(newsModel)
        viewCommands.beforeApply(dataCommand)

        if (hasNotView()) return

        views.forEach { it.showData(newsModel) }
        viewCommands.afterApply(dataCommand)
    }


    /**
     * Keeps the NewsModel it was given and hands it back on replay; because AddToEndSingleStrategy
     * keeps one such command, a reattached view sees only the most recent data.
     */
    inner class ShowDataCommand(val newsModel: NewsModel) : ViewCommand<NewsListFragmentView>(
        "showData",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: NewsListFragmentView) {
            view.showData(newsModel)
        }
    }


    override fun showError(isShown: Boolean, error: Throwable?) {
        val errorCommand = ShowErrorCommand(isShown, error)
        viewCommands.beforeApply(errorCommand)

        if (hasNotView()) return

        views.forEach { it.showError(isShown, error) }
        viewCommands.afterApply(errorCommand)
    }


    /**
     * error may be null and is stored and replayed as given, so the view's showError receives
     * exactly what the caller passed, null included.
     */
    inner class ShowErrorCommand(val isShown: Boolean, val error: Throwable?) :
        ViewCommand<NewsListFragmentView>(
            "showError",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: NewsListFragmentView) {
            view.showError(isShown, error)
        }
    }


    override fun showLoadingLabel(isShown: Boolean) {
        val loadingLabelCommand = ShowLoadingLabelCommand(isShown)
        viewCommands.beforeApply(loadingLabelCommand)

        if (hasNotView()) return

        views.forEach { it.showLoadingLabel(isShown) }
        viewCommands.afterApply(loadingLabelCommand)
    }


    inner class ShowLoadingLabelCommand(val isShown: Boolean) :
        ViewCommand<NewsListFragmentView>(
            "showLoadingLabel",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: NewsListFragmentView) {
            view.showLoadingLabel(isShown)
        }
    }



    override fun showBottomLoading(isShown: Boolean) {
        val bottomCommand = ShowBottomLoadingCommand(isShown)
        viewCommands.beforeApply(bottomCommand)

        if (hasNotView()) return

        views.forEach { it.showBottomLoading(isShown) }
        viewCommands.afterApply(bottomCommand)
    }


    inner class ShowBottomLoadingCommand(val isShown: Boolean) :
        ViewCommand<NewsListFragmentView>(
            "showBottomLoading",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: NewsListFragmentView) {
            view.showBottomLoading(isShown)
        }
    }



    override fun showOverflowMenu(isShown: Boolean) {
        val showOverflowMenuCommand = ShowOverflowMenuCommand(isShown)
        viewCommands.beforeApply(showOverflowMenuCommand)

        if (hasNotView()) return

        views.forEach { it.showOverflowMenu(isShown) }
        viewCommands.afterApply(showOverflowMenuCommand)
    }


    /**
     * OneExecutionStateStrategy means opening or closing the menu is not replayed once it has run;
     * if no view is attached, the command stays queued and runs once on attach.
     */
    inner class ShowOverflowMenuCommand(val isShown: Boolean) :
        ViewCommand<NewsListFragmentView>(
            "showOverflowMenu",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: NewsListFragmentView) {
            view.showOverflowMenu(isShown)
        }
    }

    override fun setOverflowMenuData(menuContainer: OverflowMenuContainer) {
        val setOverflowMenuDataCommand = SetOverflowMenuDataCommand(menuContainer)
        viewCommands.beforeApply(setOverflowMenuDataCommand)

        if (hasNotView()) return

        views.forEach { it.setOverflowMenuData(menuContainer) }
        viewCommands.afterApply(setOverflowMenuDataCommand)
    }

    /**
     * Menu contents, unlike the menu toggle, stay queued under AddToEndSingleStrategy, so a
     * recreated view gets its menu data back without the menu being toggled again.
     */
    inner class SetOverflowMenuDataCommand(val menuContainer: OverflowMenuContainer) :
        ViewCommand<NewsListFragmentView>(
            "setOverflowMenuData",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: NewsListFragmentView) {
            view.setOverflowMenuData(menuContainer)
        }
    }


    override fun onListItemClicked(newsId: Long) {
        val onListItemClickedCommand = OnListItemClickedCommand(newsId)
        viewCommands.beforeApply(onListItemClickedCommand)

        if (hasNotView()) return

        views.forEach { it.onListItemClicked(newsId) }
        viewCommands.afterApply(onListItemClickedCommand)
    }


    /**
     * A click is an event, so its command is one-shot; replaying it on every reattach would repeat
     * the click handling for the same newsId.
     */
    inner class OnListItemClickedCommand(val newsId: Long) : ViewCommand<NewsListFragmentView>(
        "onListItemClicked",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: NewsListFragmentView) {
            view.onListItemClicked(newsId)
        }
    }


    override fun onFirstElementShown(id: Long, regionId: Int) {
        val onTopElementShownCommand = OnFirstElementShownCommand(id, regionId)
        viewCommands.beforeApply(onTopElementShownCommand)

        if (hasNotView()) return

        views.forEach { it.onFirstElementShown(id, regionId) }
        viewCommands.afterApply(onTopElementShownCommand)
    }


    /**
     * This command is one-shot as well, so id and regionId are delivered once and are not restored
     * when a view reattaches.
     */
    inner class OnFirstElementShownCommand(val id: Long, val regionId: Int) :
        ViewCommand<NewsListFragmentView>(
            "onFirstElementShown",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: NewsListFragmentView) {
            view.onFirstElementShown(id, regionId)
        }
    }
}
