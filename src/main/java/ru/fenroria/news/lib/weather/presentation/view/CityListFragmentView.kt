/*
 * Defines the calls a city list presenter makes on its fragment: switching between list and search
 * screens, loading and weather data, query results and errors, edit mode, and navigation. The
 * `StateStrategyType` annotations tell Moxy how each call is queued and replayed to a reattached
 * view.
 */
package ru.fenroria.news.lib.weather.presentation.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.fenroria.news.lib.core.entity.AddToEndSingleTagStrategy
import ru.fenroria.news.lib.weather.presentation.model.CityModel
import ru.fenroria.news.lib.weather.presentation.model.WeatherModel

/**
 * Applies to the three methods with no annotation of their own: `showQueryResult`,
 * `showQueryError` and `setEditMode`.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface CityListFragmentView : MvpView {

    /**
     * `showCities` and `showSearch` share the "screen" tag under the project's
     * `AddToEndSingleTagStrategy`.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "screen")
    fun showCities()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "screen")
    fun showSearch()

    /**
     * The loading, data and error calls share the "lifeCycle" tag under the same tag strategy.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "lifeCycle")
    fun showLoading()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "lifeCycle")
    fun showData(weatherModel: WeatherModel)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "lifeCycle")
    fun showError(error: Throwable)

    fun showQueryResult(cityModel: CityModel)
    fun showQueryError(error: Throwable)
    fun setEditMode(isInEditMode: Boolean)

    /**
     * One-shot actions that must not be replayed after they have run once.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun collapseSearch()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun goBack(withResult: Boolean)
}
