/*
 * Relays WeatherFragmentView calls from a presenter to the attached views through Moxy's command
 * queue, so a view that attaches late or is recreated receives the replayable state. Each method
 * builds a command, lets its strategy update the queue in beforeApply, forwards the call to every
 * view if any are attached, and confirms it in afterApply. The inner command classes hold the
 * arguments needed for replay.
 */
package ru.fenroria.news.lib.weather.presentation.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.fenroria.news.lib.core.entity.AddToEndSingleTagStrategy
import ru.fenroria.news.lib.weather.presentation.model.WeatherModel

class `WeatherFragmentView$$State` : MvpViewState<WeatherFragmentView>(), WeatherFragmentView {

    override fun showData(weatherModel: WeatherModel) {
        val command = ShowDataCommand(weatherModel)
        // The command is queued before the view check, so data shown while no view is attached is
        // still replayed when one attaches.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showData(weatherModel) }

        viewCommands.afterApply(command)
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showLoading() }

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

    override fun updateData(weatherModel: WeatherModel) {
        val command = UpdateDataCommand(weatherModel)
        viewCommands.beforeApply(command)

        // Without a view, afterApply is not reached, so the one-shot update stays queued until a
        // view applies it.
        if (hasNotView()) {
            return
        }

        views.forEach { it.updateData(weatherModel) }

        viewCommands.afterApply(command)
    }

    override fun showLoadingLabel() {
        val command = ShowLoadingLabelCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showLoadingLabel() }

        viewCommands.afterApply(command)
    }

    /**
     * All three state commands pass "lifeCycle" as the tag to AddToEndSingleTagStrategy, rather
     * than their method names.
     */
    inner class ShowDataCommand(val weatherModel: WeatherModel) :
        ViewCommand<WeatherFragmentView>("lifeCycle", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: WeatherFragmentView) {
            view.showData(weatherModel)
        }
    }

    inner class ShowLoadingCommand :
        ViewCommand<WeatherFragmentView>("lifeCycle", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: WeatherFragmentView) {
            view.showLoading()
        }
    }

    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<WeatherFragmentView>("lifeCycle", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: WeatherFragmentView) {
            view.showError(error)
        }
    }

    /**
     * UpdateDataCommand and ShowLoadingLabelCommand use OneExecutionStateStrategy, so after
     * afterApply they are gone from the queue and are never replayed.
     */
    inner class UpdateDataCommand(val weatherModel: WeatherModel) :
        ViewCommand<WeatherFragmentView>("updateData", OneExecutionStateStrategy::class.java) {

        override fun apply(view: WeatherFragmentView) {
            view.updateData(weatherModel)
        }
    }

    inner class ShowLoadingLabelCommand :
        ViewCommand<WeatherFragmentView>("showLoadingLabel", OneExecutionStateStrategy::class.java) {

        override fun apply(view: WeatherFragmentView) {
            view.showLoadingLabel()
        }
    }
}
