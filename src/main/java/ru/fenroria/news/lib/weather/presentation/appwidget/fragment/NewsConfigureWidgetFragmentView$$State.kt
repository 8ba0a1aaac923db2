/*
 * Records every call made to the widget configuration view as a command object, then forwards the
 * call to whichever views are attached, so that a view attaching later can be brought up to date.
 * Each override follows the same steps. It builds its command and passes it to
 * viewCommands.beforeApply, where the command's strategy decides what stays in the queue. It
 * returns early if no view is attached. Otherwise it calls the same method on each attached view,
 * then calls afterApply so the strategy can drop commands that should run only once. The inner
 * command classes hold the arguments and a strategy class, and their apply method replays the call
 * on one view.
 */
package ru.fenroria.news.lib.weather.presentation.appwidget.fragment

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.fenroria.news.lib.core.entity.AddToEndSingleTagStrategy
import ru.fenroria.news.lib.weather.presentation.appwidget.model.NewsDetailsWidget
import ru.fenroria.news.lib.weather.presentation.appwidget.model.NewsWidgetConfig
import ru.fenroria.news.lib.weather.presentation.appwidget.model.NewsWidgetType

class `NewsConfigureWidgetFragmentView$$State` : MvpViewState<NewsConfigureWidgetFragmentView>(),
    NewsConfigureWidgetFragmentView {
    /**
     * The command is recorded before the view check, so a preview request made while no view is
     * attached is still queued. Under AddToEndSingleStrategy, a newer createWidgetPreview replaces
     * an older one in the queue.
     */
    override fun createWidgetPreview(widgetType: NewsWidgetType) {
        val command =
            CreateWidgetPreviewCommand(widgetType)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.createWidgetPreview(widgetType)
        }
        viewCommands.afterApply(command)
    }

    /**
     * finish uses OneExecutionStateStrategy. With no view attached, the command waits in the
     * queue. Once it has run, afterApply lets the strategy remove it, so a view that re-attaches
     * does not finish again.
     */
    override fun finish(isSuccess: Boolean) {
        val command =
            FinishCommand(isSuccess)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.finish(isSuccess)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The Throwable is held inside the queued command for as long as the strategy keeps that
     * command.
     */
    override fun showError(error: Throwable) {
        val command =
            ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(error)
        }
        viewCommands.afterApply(command)
    }

    override fun showListWidgetPreview(data: List<NewsDetailsWidget>, config: NewsWidgetConfig) {
        val command =
            ShowListWidgetPreviewCommand(data, config)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showListWidgetPreview(data, config)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Returning before afterApply when no view is attached skips the strategy's post-execution
     * step for this call, so the command stays queued for the next view.
     */
    override fun showLoading(isLoading: Boolean) {
        val command = ShowLoadingCommand(isLoading)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showLoading(isLoading)
        }
        viewCommands.afterApply(command)
    }

    override fun showWidgetConfig(config: NewsWidgetConfig) {
        val command = ShowWidgetConfigCommand(config)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showWidgetConfig(config)
        }
        viewCommands.afterApply(command)
    }

    override fun showWidgetPreview(data: NewsDetailsWidget, config: NewsWidgetConfig) {
        val command = ShowWidgetPreviewCommand(data, config)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showWidgetPreview(data, config)
        }
        viewCommands.afterApply(command)
    }

    override fun updateListWidgetUI(widgetId: Int, list: List<NewsDetailsWidget>, currentConfig: NewsWidgetConfig) {
        val command = UpdateListWidgetUICommand(widgetId, list, currentConfig)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.updateListWidgetUI(widgetId, list, currentConfig)
        }
        viewCommands.afterApply(command)
    }

    /**
     * updateWidgetUI is a one-shot command: a view that attaches after it has already run will not
     * receive it again.
     */
    override fun updateWidgetUI(id: Int, data: NewsDetailsWidget, config: NewsWidgetConfig) {
        val command = UpdateWidgetUICommand(id, data, config)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.updateWidgetUI(id, data, config)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The first constructor argument is the command tag and the second is the strategy class that
     * beforeApply and afterApply consult. apply replays the stored call on a single view, which is
     * how a newly attached view receives queued state.
     */
    inner class CreateWidgetPreviewCommand(val widgetType: NewsWidgetType) :
        ViewCommand<NewsConfigureWidgetFragmentView>("createWidgetPreview", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewsConfigureWidgetFragmentView) {
            view.createWidgetPreview(widgetType)
        }
    }

    /**
     * Uses the project's AddToEndSingleTagStrategy with the method name as the tag, as
     * ShowListWidgetPreview, ShowLoading, ShowError and UpdateListWidgetUI also do.
     */
    inner class ShowWidgetPreviewCommand(val data: NewsDetailsWidget, val config: NewsWidgetConfig) :
        ViewCommand<NewsConfigureWidgetFragmentView>("showWidgetPreview", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: NewsConfigureWidgetFragmentView) {
            view.showWidgetPreview(data, config)
        }
    }

    inner class ShowListWidgetPreviewCommand(val data: List<NewsDetailsWidget>, val config: NewsWidgetConfig) :
        ViewCommand<NewsConfigureWidgetFragmentView>("showListWidgetPreview", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: NewsConfigureWidgetFragmentView) {
            view.showListWidgetPreview(data, config)
        }
    }

    inner class ShowWidgetConfigCommand(val config: NewsWidgetConfig) :
        ViewCommand<NewsConfigureWidgetFragmentView>("showWidgetConfig", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewsConfigureWidgetFragmentView) {
            view.showWidgetConfig(config)
        }
    }

    inner class ShowLoadingCommand(val isLoading: Boolean) :
        ViewCommand<NewsConfigureWidgetFragmentView>("showLoading", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: NewsConfigureWidgetFragmentView) {
            view.showLoading(isLoading)
        }
    }

    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<NewsConfigureWidgetFragmentView>("showError", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: NewsConfigureWidgetFragmentView) {
            view.showError(error)
        }
    }

    /**
     * Carries the widget id along with the data, so the view can target one specific widget when
     * the command runs.
     */
    inner class UpdateWidgetUICommand(val id: Int, val data: NewsDetailsWidget, val config: NewsWidgetConfig) :
        ViewCommand<NewsConfigureWidgetFragmentView>("updateWidgetUI", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewsConfigureWidgetFragmentView) {
            view.updateWidgetUI(id, data, config)
        }
    }

    inner class FinishCommand(val isSuccess: Boolean) :
        ViewCommand<NewsConfigureWidgetFragmentView>("finish", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewsConfigureWidgetFragmentView) {
            view.finish(isSuccess)
        }
    }

    /**
     * This list update does not use OneExecutionStateStrategy, so how long it is kept follows the
     * tag strategy rather than a run-once rule, unlike updateWidgetUI.
     */
    inner class UpdateListWidgetUICommand(val widgetId: Int, val list: List<NewsDetailsWidget>, val currentConfig: NewsWidgetConfig) :
        ViewCommand<NewsConfigureWidgetFragmentView>("updateListWidgetUI", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: NewsConfigureWidgetFragmentView) {
            view.updateListWidgetUI(widgetId, list, currentConfig)
        }
    }
}
