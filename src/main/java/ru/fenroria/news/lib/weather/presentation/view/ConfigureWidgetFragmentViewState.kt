/*
 * Stands between the presenter and any attached ConfigureWidgetFragmentView. Each call is wrapped
 * in a ViewCommand, passed through the ViewCommands queue, forwarded to every attached view and
 * then settled by that command's strategy. The queue is the shared state. beforeApply must run
 * before the call is forwarded and afterApply after it, so the strategy can record the command
 * and, for one-shot strategies, discard it once it has been delivered. Commands recorded while no
 * view is attached are replayed by MvpViewState when a view attaches.
 */
package ru.fenroria.news.lib.weather.presentation.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.fenroria.news.lib.core.entity.AddToEndSingleTagStrategy
import ru.fenroria.news.lib.weather.presentation.widget.model.WidgetConfig
import ru.fenroria.news.lib.weather.presentation.widget.model.WidgetData

class `ConfigureWidgetFragmentView$$State` : MvpViewState<ConfigureWidgetFragmentView>(),
    ConfigureWidgetFragmentView {

    override fun showWidgetPreview(data: WidgetData, config: WidgetConfig) {
        val command = ShowWidgetPreviewCommand(data, config)
        // The command is queued before the view check, so a call made with no view attached still
        // reaches the next view that attaches.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showWidgetPreview(data, config) }

        viewCommands.afterApply(command)
    }

    override fun createWidgetPreview() {
        val command = CreateWidgetPreviewCommand()
        // AddToEndSingleStrategy drops any earlier CreateWidgetPreviewCommand from the queue
        // before adding this one, so at most one is replayed.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.createWidgetPreview() }

        viewCommands.afterApply(command)
    }

    override fun showWidgetConfig(config: WidgetConfig) {
        val command = ShowWidgetConfigCommand(config)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showWidgetConfig(config) }

        viewCommands.afterApply(command)
    }

    override fun showLoading(isLoading: Boolean) {
        val command = ShowLoadingCommand(isLoading)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showLoading(isLoading) }

        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showError(error) }

        viewCommands.afterApply(command)
    }

    override fun updateWidgetUI(id: Int, data: WidgetData, config: WidgetConfig) {
        val command = UpdateWidgetUICommand(id, data, config)
        viewCommands.beforeApply(command)

        // Returning early skips afterApply, so this OneExecutionStateStrategy command stays queued
        // and is removed only after a later view applies it.
        if (hasNotView()) {
            return
        }

        views.forEach { it.updateWidgetUI(id, data, config) }

        viewCommands.afterApply(command)
    }

    override fun finish(isSuccess: Boolean) {
        val command = FinishCommand(isSuccess)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        // Every attached view receives the call, and afterApply then drops it from the queue so a
        // view that attaches later is not finished again.
        views.forEach { it.finish(isSuccess) }

        viewCommands.afterApply(command)
    }

    /**
     * The tag handed to AddToEndSingleTagStrategy here is the method name, and the same holds for
     * the loading and error commands, so each of the three carries a different tag.
     */
    inner class ShowWidgetPreviewCommand(val data: WidgetData, val config: WidgetConfig) :
        ViewCommand<ConfigureWidgetFragmentView>("showWidgetPreview", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: ConfigureWidgetFragmentView) {
            view.showWidgetPreview(data, config)
        }
    }

    inner class CreateWidgetPreviewCommand :
        ViewCommand<ConfigureWidgetFragmentView>("createWidgetPreview", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ConfigureWidgetFragmentView) {
            view.createWidgetPreview()
        }
    }

    inner class ShowWidgetConfigCommand(val config: WidgetConfig) :
        ViewCommand<ConfigureWidgetFragmentView>("showWidgetConfig", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ConfigureWidgetFragmentView) {
            view.showWidgetConfig(config)
        }
    }

    inner class ShowLoadingCommand(val isLoading: Boolean) :
        ViewCommand<ConfigureWidgetFragmentView>("showLoading", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: ConfigureWidgetFragmentView) {
            view.showLoading(isLoading)
        }
    }

    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<ConfigureWidgetFragmentView>("showError", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: ConfigureWidgetFragmentView) {
            view.showError(error)
        }
    }

    /**
     * Keeps id, data and config as fields, so a command queued while no view was attached still
     * has its arguments when it is applied later.
     */
    inner class UpdateWidgetUICommand(val id: Int, val data: WidgetData, val config: WidgetConfig) :
        ViewCommand<ConfigureWidgetFragmentView>("updateWidgetUI", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ConfigureWidgetFragmentView) {
            view.updateWidgetUI(id, data, config)
        }
    }

    inner class FinishCommand(val isSuccess: Boolean) :
        ViewCommand<ConfigureWidgetFragmentView>("finish", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ConfigureWidgetFragmentView) {
            view.finish(isSuccess)
        }
    }
}
