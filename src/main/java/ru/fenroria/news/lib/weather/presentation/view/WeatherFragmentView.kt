/*
 * Declares what a presenter can show on the weather screen. Every method sets its own Moxy
 * strategy, so the interface-wide AddToEndSingleStrategy never takes effect.
 */
package ru.fenroria.news.lib.weather.presentation.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.fenroria.news.lib.core.entity.AddToEndSingleTagStrategy
import ru.fenroria.news.lib.weather.presentation.model.WeatherModel

@StateStrategyType(AddToEndSingleStrategy::class)
interface WeatherFragmentView : MvpView {

    /**
     * The three state calls share the tag "lifeCycle", and WeatherFragmentView$$State sets that
     * tag again on each of their commands.
     */
    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "lifeCycle")
    fun showData(weatherModel: WeatherModel)

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "lifeCycle")
    fun showLoading()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "lifeCycle")
    fun showError(error: Throwable)

    /**
     * updateData and showLoadingLabel are one-shot: each is delivered once and then dropped from
     * the replay queue.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateData(weatherModel: WeatherModel)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLoadingLabel()
}
