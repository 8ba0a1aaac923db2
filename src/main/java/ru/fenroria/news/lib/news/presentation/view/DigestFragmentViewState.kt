/*
 * Routes every DigestFragmentView call through Moxy's command queue, so the presenter can call the
 * view whether or not a fragment is attached. Each override builds a command object and lets its
 * strategy place it in viewCommands through beforeApply. It then forwards the call to every
 * attached view and lets the strategy prune the queue through afterApply. The inner command
 * classes hold the call's arguments and replay it through apply when a view attaches later. The
 * tag and strategy class in each command must match the interface annotations, because the
 * strategy stored on the command decides how it is queued and replayed.
 */
package ru.fenroria.news.lib.news.presentation.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.fenroria.news.lib.core.entity.AddToEndSingleTagStrategy
import ru.fenroria.news.lib.news.domain.entities.menu.OverflowMenuContainer
import ru.fenroria.news.lib.news.presentation.model.digest.DigestModel

class `DigestFragmentView$$State` : MvpViewState<DigestFragmentView>(), DigestFragmentView {

    /**
     * beforeApply runs before the attach check so that the command is queued even when no view
     * exists; a call made while detached would otherwise be lost. With no view attached, the
     * method returns before afterApply, so a one-shot command stays queued until the next attach
     * replays it.
     */
    override fun hideErrorLabel() {
        val viewCommand = HideErrorLabelCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        // Every attached view gets the call, not just the most recent one.
        for (view in views) {
            view.hideErrorLabel()
        }

        // For OneExecutionStateStrategy, afterApply removes the command again, so it is not
        // replayed to a view that attaches later.
        viewCommands.afterApply(viewCommand)
    }

    override fun navigateToGallery() {
        val viewCommand = NavigateToGalleryCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.navigateToGallery()
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun navigateToVideo() {
        val viewCommand = NavigateToVideoCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.navigateToVideo()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The id is captured in the command, so a delayed replay uses the value from the original
     * call.
     */
    override fun navigateToYoutubeVideo(id: String) {
        val viewCommand = NavigateToYoutubeVideoCommand(id)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.navigateToYoutubeVideo(id)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun navigateToWeather() {
        val viewCommand = NavigateToWeatherCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.navigateToWeather()
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun navigateToExchange() {
        val viewCommand = NavigateToExchangeCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.navigateToExchange()
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun showTTT() {
        val viewCommand = ShowTTTCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showTTT()
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun showSearchTitle(name: String) {
        val viewCommand = ShowSearchTitleCommand(name)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showSearchTitle(name)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun navigateToStories() {
        val viewCommand = NavigateToStoriesCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.navigateToStories()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The command keeps the reference it was given without copying it, so a replay hands the view
     * the same DigestModel instance that was passed in here.
     */
    override fun showData(newsModel: DigestModel) {
        val viewCommand = ShowDataCommand(newsModel)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showData(newsModel)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun showError(error: Throwable) {
        val viewCommand = ShowErrorCommand(error)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Example: calling showOverflowMenu(true) and then showOverflowMenu(false) while detached
     * queues both one-shot commands, because this strategy appends without removing earlier ones.
     * On attach, the view receives true and then false, and each command is removed after it runs.
     */
    override fun showOverflowMenu(isShown: Boolean) {
        val viewCommand = ShowOverflowMenuCommand(isShown)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showOverflowMenu(isShown)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun showLoading() {
        val viewCommand = ShowLoadingCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showLoading()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Unlike showOverflowMenu, this is a lasting state: after the view applies it, the command
     * stays queued, so a recreated fragment gets the last value again.
     */
    override fun showLoadingLabel(isShown: Boolean) {
        val viewCommand = ShowLoadingLabelCommand(isShown)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showLoadingLabel(isShown)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun showErrorLabel(error: Throwable) {
        val viewCommand = ShowErrorLabelCommand(error)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showErrorLabel(error)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The region value is stored unchanged in the command and passed as-is on replay.
     */
    override fun showMigrationDialog(region: Int) {
        val viewCommand = ShowMigrationDialogCommand(region)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showMigrationDialog(region)
        }

        viewCommands.afterApply(viewCommand)

    }

    /**
     * The command is kept after apply, so a view that attaches later still receives the last menu
     * container.
     */
    override fun setOverflowMenuData(menuContainer: OverflowMenuContainer) {
        val viewCommand = SetOverflowMenuDataCommand(menuContainer)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.setOverflowMenuData(menuContainer)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The first constructor argument is the command's tag and the second is its strategy class.
     * For these one-shot commands, the tag is the method name.
     */
    inner class NavigateToGalleryCommand :
    ViewCommand<DigestFragmentView>("navigateToGallery", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DigestFragmentView) {
            view.navigateToGallery()
        }
    }

    inner class NavigateToVideoCommand :
    ViewCommand<DigestFragmentView>("navigateToVideo", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DigestFragmentView) {
            view.navigateToVideo()
        }
    }

    inner class NavigateToYoutubeVideoCommand(val id: String) :
    ViewCommand<DigestFragmentView>("navigateToYoutubeVideo", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DigestFragmentView) {
            view.navigateToYoutubeVideo(id)
        }
    }

    inner class NavigateToWeatherCommand :
    ViewCommand<DigestFragmentView>("navigateToWeather", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DigestFragmentView) {
            view.navigateToWeather()
        }
    }

    inner class NavigateToExchangeCommand :
    ViewCommand<DigestFragmentView>("navigateToExchange", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DigestFragmentView) {
            view.navigateToExchange()
        }
    }

    inner class ShowTTTCommand :
    ViewCommand<DigestFragmentView>("showTTT", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DigestFragmentView) {
            view.showTTT()
        }
    }

    inner class NavigateToStoriesCommand :
    ViewCommand<DigestFragmentView>("navigateToStories", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DigestFragmentView) {
            view.navigateToStories()
        }
    }

    inner class ShowSearchTitleCommand(val name: String) :
    ViewCommand<DigestFragmentView>("showSearchTitle", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DigestFragmentView) {
            view.showSearchTitle(name)
        }
    }

    inner class HideErrorLabelCommand :
    ViewCommand<DigestFragmentView>("hideErrorLabel", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DigestFragmentView) {
            view.hideErrorLabel()
        }
    }

    /**
     * All three lifecycle commands pass "lifeCycle" as their tag instead of the method name, so
     * AddToEndSingleTagStrategy receives the same tag for showData, showLoading and showError.
     */
    inner class ShowDataCommand(val newsModel: DigestModel) :
        ViewCommand<DigestFragmentView>("lifeCycle",
            AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: DigestFragmentView) {
            view.showData(newsModel)
        }
    }

    inner class ShowLoadingCommand :
        ViewCommand<DigestFragmentView>("lifeCycle",
            AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: DigestFragmentView) {
            view.showLoading()
        }
    }

    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<DigestFragmentView>("lifeCycle",
            AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: DigestFragmentView) {
            view.showError(error)
        }
    }

    /**
     * AddToEndSingleStrategy matches the interface default, since showLoadingLabel has no
     * annotation of its own.
     */
    inner class ShowLoadingLabelCommand(val isShown: Boolean) :
        ViewCommand<DigestFragmentView>("showLoadingLabel", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DigestFragmentView) {
            view.showLoadingLabel(isShown)
        }
    }

    /**
     * Unlike ShowErrorCommand, this command is dropped once a view has run it, so the label is not
     * shown again after a reattach.
     */
    inner class ShowErrorLabelCommand(val error: Throwable) :
        ViewCommand<DigestFragmentView>("showErrorLabel", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DigestFragmentView) {
            view.showErrorLabel(error)
        }
    }

    inner class ShowMigrationDialogCommand(val region: Int) :
        ViewCommand<DigestFragmentView>("showMigrationDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DigestFragmentView) {
            view.showMigrationDialog(region)
        }
    }

    inner class ShowOverflowMenuCommand(val isShown: Boolean) :
        ViewCommand<DigestFragmentView>("showOverflowMenu", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DigestFragmentView) {
            view.showOverflowMenu(isShown)
        }
    }

    /**
     * Kept after apply, so a later view receives the same OverflowMenuContainer that was last set.
     */
    inner class SetOverflowMenuDataCommand(val menuContainer: OverflowMenuContainer) :
        ViewCommand<DigestFragmentView>("setOverflowMenuData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DigestFragmentView) {
            view.setOverflowMenuData(menuContainer)
        }
    }
}
