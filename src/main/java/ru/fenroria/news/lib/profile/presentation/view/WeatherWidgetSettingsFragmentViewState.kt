/*
 * Records and relays commands for the weather widget settings screen. Each method stores a command
 * in viewCommands before checking for views, so that a view attached later can have it replayed.
 * It then calls every attached view and finishes with afterApply. All three commands use
 * AddToEndSingleTagStrategy with their own method names as tags.
 */
package ru.fenroria.news.lib.profile.presentation.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import ru.fenroria.news.lib.core.entity.AddToEndSingleTagStrategy
import ru.fenroria.news.lib.weather.presentation.widget.model.Widget

class `WeatherWidgetSettingsFragmentView$$State` :
    MvpViewState<WeatherWidgetSettingsFragmentView>(),
    WeatherWidgetSettingsFragmentView {

    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error = error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showError(error = error) }
        viewCommands.afterApply(command)
    }

    override fun showLoading(isLoading: Boolean) {
        val command = ShowLoadingCommand(isLoading = isLoading)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showLoading(isLoading = isLoading) }
        viewCommands.afterApply(command)
    }

    /**
     * The command holds a reference to this widgets list, so a replay shows that same list object.
     */
    override fun showWidgets(widgets: List<Widget>) {
        val command = ShowWidgetsCommand(widgets = widgets)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showWidgets(widgets = widgets) }
        viewCommands.afterApply(command)
    }

    /**
     * Each command's apply repeats its method on the given view with the saved arguments, which is
     * how restored views catch up.
     */
    inner class ShowLoadingCommand(val isLoading: Boolean) :
        ViewCommand<WeatherWidgetSettingsFragmentView>(
            "showLoading",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: WeatherWidgetSettingsFragmentView) {
            view.showLoading(this.isLoading)
        }
    }

    inner class ShowWidgetsCommand(val widgets: List<Widget>) :
        ViewCommand<WeatherWidgetSettingsFragmentView>(
            "showWidgets",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: WeatherWidgetSettingsFragmentView) {
            view.showWidgets(this.widgets)
        }
    }

    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<WeatherWidgetSettingsFragmentView>(
            "showError",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: WeatherWidgetSettingsFragmentView) {
            view.showError(this.error)
        }
    }
}
