/*
 * Holds Moxy view state for `CityListFragmentView`. Each interface method wraps the call in a
 * `ViewCommand` and registers it with `viewCommands.beforeApply`. It then invokes the method on
 * every attached view and finally calls `afterApply`. When no view is attached, the method returns
 * right after `beforeApply`. The command stays in `viewCommands`, and Moxy later replays it to
 * attached views through its `apply` method. Each command's tag and strategy repeat the
 * annotations on `CityListFragmentView`, so the two files must be changed together.
 */
package ru.fenroria.news.lib.weather.presentation.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.fenroria.news.lib.core.entity.AddToEndSingleTagStrategy
import ru.fenroria.news.lib.weather.presentation.model.CityModel
import ru.fenroria.news.lib.weather.presentation.model.WeatherModel

/**
 * Implements the view interface so a presenter can call it as if it were the fragment while it
 * records every call.
 */
open class `CityListFragmentView$$State` : MvpViewState<CityListFragmentView>(), CityListFragmentView {
    /**
     * Shares the "lifeCycle" tag with the data and error commands under
     * `AddToEndSingleTagStrategy`.
     */
    inner class ShowLoadingCommand :
        ViewCommand<CityListFragmentView>("lifeCycle", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: CityListFragmentView) {
            view.showLoading()
        }
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        // Registering the command before checking for views is what lets a call made while no view
        // is attached still reach a view attached later.
        viewCommands.beforeApply(command)

        // Returning here skips `afterApply`. For the `OneExecutionStateStrategy` commands below,
        // the command therefore stays queued until a view receives it.
        if (hasNotView()) return

        for (view in views) {
            view.showLoading()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Keeps the model inside the command so a replay passes the same `WeatherModel` the presenter
     * sent.
     */
    inner class ShowDataCommand(val weatherModel: WeatherModel) : ViewCommand<CityListFragmentView>(
        "lifeCycle",
        AddToEndSingleTagStrategy::class.java
    ) {
        override fun apply(view: CityListFragmentView) {
            view.showData(weatherModel)
        }
    }

    override fun showData(weatherModel: WeatherModel) {
        val command = ShowDataCommand(weatherModel)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showData(weatherModel)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Keeps the `Throwable` so a replayed error shows the same failure.
     */
    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<CityListFragmentView>("lifeCycle", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: CityListFragmentView) {
            view.showError(error)
        }
    }

    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Uses its own tag with `AddToEndSingleStrategy`. Moxy keeps only the newest query result,
     * added at the end of the queue.
     */
    inner class ShowQueryResultCommand(val cityModel: CityModel) : ViewCommand<CityListFragmentView>(
        "showQueryResult",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CityListFragmentView) {
            view.showQueryResult(cityModel)
        }
    }

    override fun showQueryResult(cityModel: CityModel) {
        val command = ShowQueryResultCommand(cityModel)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showQueryResult(cityModel)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Shares the "screen" tag with `ShowSearchCommand`, mirroring the annotations on `showCities`
     * and `showSearch`.
     */
    inner class ShowCitiesCommand :
        ViewCommand<CityListFragmentView>("screen", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: CityListFragmentView) {
            view.showCities()
        }
    }

    override fun showCities() {
        val command = ShowCitiesCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showCities()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowSearchCommand :
        ViewCommand<CityListFragmentView>("screen", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: CityListFragmentView) {
            view.showSearch()
        }
    }

    override fun showSearch() {
        val command = ShowSearchCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showSearch()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Handled like query results, with its own tag and only the newest error kept.
     */
    inner class ShowQueryErrorCommand(val error: Throwable) : ViewCommand<CityListFragmentView>(
        "showQueryError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CityListFragmentView) {
            view.showQueryError(error)
        }
    }

    override fun showQueryError(error: Throwable) {
        val command = ShowQueryErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showQueryError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * `OneExecutionStateStrategy` lets the collapse run once. Moxy removes it after it is applied,
     * so a recreated view is not collapsed again.
     */
    inner class CollapseSearchCommand :
        ViewCommand<CityListFragmentView>("collapseSearch", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CityListFragmentView) {
            view.collapseSearch()
        }
    }

    override fun collapseSearch() {
        val command = CollapseSearchCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.collapseSearch()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the newest edit-mode flag is retained, so a recreated view is restored to the last
     * requested mode.
     */
    inner class SetEditModeCommand(val isInEditMode: Boolean) : ViewCommand<CityListFragmentView>(
        "setEditMode",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CityListFragmentView) {
            view.setEditMode(isInEditMode)
        }
    }

    override fun setEditMode(isInEditMode: Boolean) {
        val command = SetEditModeCommand(isInEditMode)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setEditMode(isInEditMode)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Also one-shot, so navigating back is not repeated when a view reattaches. `withResult` is
     * carried to the view unchanged.
     */
    inner class GoBackCommand(val withResult: Boolean) :
        ViewCommand<CityListFragmentView>("goBack", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CityListFragmentView) {
            view.goBack(withResult)
        }
    }

    override fun goBack(withResult: Boolean) {
        val command = GoBackCommand(withResult)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.goBack(withResult)
        }

        viewCommands.afterApply(command)
    }
}
