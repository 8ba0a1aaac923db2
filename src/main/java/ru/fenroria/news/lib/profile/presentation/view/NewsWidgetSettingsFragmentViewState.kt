/*
 * Relays each NewsWidgetSettingsFragmentView call to all attached views and records it as a
 * command, so the calls can be replayed to views that attach later. Each method wraps its
 * arguments in an inner command and lets the command queue's strategy register it. It forwards the
 * call to the views only if any exist, then lets the strategy react after delivery. Every command
 * here uses AddToEndSingleTagStrategy, with its method name as the tag.
 */
package ru.fenroria.news.lib.profile.presentation.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import ru.fenroria.news.lib.core.entity.AddToEndSingleTagStrategy
import ru.fenroria.news.lib.weather.presentation.appwidget.model.NewsWidgetData

class `NewsWidgetSettingsFragmentView$$State`() :
    MvpViewState<NewsWidgetSettingsFragmentView>(),
    NewsWidgetSettingsFragmentView {

    override fun showWidgets(list: List<NewsWidgetData>) {

        val command = ShowWidgetsCommand(
            list
        )

        // Registration comes before the view check, so the strategy can keep the call even when
        // nothing is attached. Any command it keeps has its apply run again when a view attaches
        // later.
        viewCommands.beforeApply(command)

        // With no view attached, the method ends here, so afterApply runs only for calls that
        // reached at least one view.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showWidgets(list)
        }

        viewCommands.afterApply(command)
    }

    override fun showLoading(isLoading: Boolean) {

        val command = ShowLoadingCommand(
            isLoading
        )

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showLoading(isLoading)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {

        val command = ShowErrorCommand(
            error
        )

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the list so that a replay passes the same reference to a newly attached view. The tag
     * given to the strategy is "showWidgets".
     */
    inner class ShowWidgetsCommand(val list: List<NewsWidgetData>) :
        ViewCommand<NewsWidgetSettingsFragmentView>("showWidgets", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: NewsWidgetSettingsFragmentView) {
            view.showWidgets(list)
        }
    }

    /**
     * A replay delivers the boolean captured at call time.
     */
    inner class ShowLoadingCommand(val isLoading: Boolean) :
        ViewCommand<NewsWidgetSettingsFragmentView>("showLoading", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: NewsWidgetSettingsFragmentView) {
            view.showLoading(isLoading)
        }
    }

    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<NewsWidgetSettingsFragmentView>("showError", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: NewsWidgetSettingsFragmentView) {
            view.showError(error)
        }
    }

}
