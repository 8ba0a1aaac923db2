/*
 * Implements ListFragmentView as a Moxy view state. Each call becomes a tagged ViewCommand that is
 * recorded in viewCommands and forwarded to every attached view, so the news list screen can be
 * rebuilt after its view is recreated. Every method builds its command, passes it to beforeApply,
 * returns early when no view is attached, calls the views, and ends with afterApply. Loading,
 * data, error, label and menu-data commands keep only their latest call per tag. Overflow menu
 * toggles, item clicks and first-element events are delivered once and then dropped.
 */
package ru.fenroria.news.lib.news.presentation.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.fenroria.news.lib.news.domain.entities.menu.OverflowMenuContainer
import ru.fenroria.news.lib.news.presentation.model.newslist.NewsModel

// Stores view commands and replays them to the attached views
class `ListFragmentView$$State` : MvpViewState<ListFragmentView>(), ListFragmentView {

    /**
     * Holds the flag so a replay restores the loader exactly; showLoading(true) then
     * showLoading(false) while detached leaves only the false command queued.
     */
    inner class ShowLoadingCommand(val isShown: Boolean) :
            ViewCommand<ListFragmentView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ListFragmentView) {
            view.showLoading(isShown)
        }

    }

    inner class ShowDataCommand(val newsModel: NewsModel) :
        ViewCommand<ListFragmentView>("showData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ListFragmentView) {
            view.showData(newsModel)
        }
    }

    /**
     * The error is nullable and stored as given; a later showError(false) replaces a queued
     * showError(true, e), so a recreated view does not show a stale error.
     */
    inner class ShowErrorCommand(val isShown: Boolean, val error: Throwable?) :
        ViewCommand<ListFragmentView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ListFragmentView) {
            view.showError(isShown, error)
        }
    }

    inner class ShowLoadingLabelCommand(val isShown: Boolean) :
        ViewCommand<ListFragmentView>("showLoadingLabel", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ListFragmentView) {
            view.showLoadingLabel(isShown)
        }
    }

    inner class ShowBottomLoadingCommand(val isShown: Boolean) :
        ViewCommand<ListFragmentView>("showBottomLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ListFragmentView) {
            view.showBottomLoading(isShown)
        }
    }

    /**
     * Opening or closing the menu is one-shot, so a recreated view never reopens it from history,
     * while the menu contents from SetOverflowMenuDataCommand are kept.
     */
    inner class ShowOverflowMenuCommand(val isShown: Boolean) :
        ViewCommand<ListFragmentView>("showOverflowMenu", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ListFragmentView) {
            view.showOverflowMenu(isShown)
        }
    }

    inner class SetOverflowMenuDataCommand(val menuContainer: OverflowMenuContainer) :
        ViewCommand<ListFragmentView>("setOverflowMenuData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ListFragmentView) {
            view.setOverflowMenuData(menuContainer)
        }
    }


    /**
     * An item click is applied once, so it is not replayed as a second navigation when the view
     * attaches again.
     */
    inner class OnListItemClickedCommand(val newsId: Long) :
        ViewCommand<ListFragmentView>("onListItemClicked", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ListFragmentView) {
            view.onListItemClicked(newsId)
        }
    }

    /**
     * Carries both the element id and regionId; the event is applied once and then removed from
     * the queue.
     */
    inner class OnFirstElementShownCommand(val id: Long, val regionId: Int) :
        ViewCommand<ListFragmentView>("onFirstElementShown", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ListFragmentView) {
            view.onFirstElementShown(id, regionId)
        }
    }

    override fun showLoading(isShown: Boolean) {
        val command = ShowLoadingCommand(isShown)
        // Recording the command first means a call made while no view is attached is still kept.
        viewCommands.beforeApply(command)
        // The early return skips the loop and afterApply; the command stays queued and is applied
        // when a view attaches.
        if (hasNotView()) {
            return
        }
        // Every attached view receives the call, but the command is recorded only once.
        for (view in views) {
            view.showLoading(isShown)
        }
        viewCommands.afterApply(command)
    }

    override fun showData(newsModel: NewsModel) {
        val command = ShowDataCommand(newsModel)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showData(newsModel)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Both arguments share one command under the tag showError, so showing and hiding an error use
     * a single queue slot.
     */
    override fun showError(isShown: Boolean, error: Throwable?) {
        val command = ShowErrorCommand(isShown, error)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(isShown, error)
        }
        viewCommands.afterApply(command)
    }

    override fun showLoadingLabel(isShown: Boolean) {
        val command = ShowLoadingLabelCommand(isShown)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showLoadingLabel(isShown)
        }
        viewCommands.afterApply(command)
    }

    override fun showBottomLoading(isShown: Boolean) {
        val command = ShowBottomLoadingCommand(isShown)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showBottomLoading(isShown)
        }
        viewCommands.afterApply(command)
    }

    override fun onFirstElementShown(id: Long, regionId: Int) {
        val command = OnFirstElementShownCommand(id, regionId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onFirstElementShown(id, regionId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Here afterApply removes the one-shot command once the attached views have received it.
     */
    override fun showOverflowMenu(isShown: Boolean) {
        val command = ShowOverflowMenuCommand(isShown)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showOverflowMenu(isShown)
        }
        viewCommands.afterApply(command)
    }

    override fun setOverflowMenuData(menuContainer: OverflowMenuContainer) {
        val command = SetOverflowMenuDataCommand(menuContainer)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setOverflowMenuData(menuContainer)
        }
        viewCommands.afterApply(command)
    }

    override fun onListItemClicked(newsId: Long) {
        val command = OnListItemClickedCommand(newsId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onListItemClicked(newsId)
        }
        viewCommands.afterApply(command)
    }
}
