/*
 * Checks that WeatherPagerFragmentPresenter ends up showing its newest load's result, even when an
 * older load answers last. The repository gives each getWeather call a fresh PublishSubject and
 * keeps it in loads, so the test decides when and in which order each load emits. Trampoline
 * schedulers keep all the work on the test's thread. Attaching the view starts the first load, and
 * posting OnDataOrderChangedEvent on the real EventBusImpl starts the second.
 */
package ru.fenroria.news.lib.weather.presentation.presenter

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.core.eventbus.EventBusImpl
import ru.fenroria.news.lib.core.eventbus.events.OnDataOrderChangedEvent
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.weather.domain.WeatherRepository
import ru.fenroria.news.lib.weather.domain.entities.WeatherCityData
import ru.fenroria.news.lib.weather.domain.entities.WeatherContainer
import ru.fenroria.news.lib.weather.domain.entities.WeatherData
import ru.fenroria.news.lib.weather.domain.interactor.GetWeatherInteractor
import ru.fenroria.news.lib.weather.domain.interactor.SaveChosenCityInteractor
import ru.fenroria.news.lib.weather.presentation.model.WeatherModel
import ru.fenroria.news.lib.weather.presentation.view.WeatherFragmentView
import ru.fenroria.news.unused

/**
 * The forecast pager reloads when the city list changes its cities or their order; what it shows
 * last is the newest load's.
 */
@RunWith(RobolectricTestRunner::class)
class WeatherPagerFragmentPresenterTest {

    /**
     * Index i holds the subject of the i-th getWeather call.
     */
    private val loads = mutableListOf<PublishSubject<WeatherContainer>>()

    private val repository = object : WeatherRepository by unused() {
        // The chosen city is given as the empty string.
        override val chosenCity: Observable<String> = Observable.just("")
        override fun getWeather(region: Int, isForcedUpdate: Boolean) =
            PublishSubject.create<WeatherContainer>().also { loads += it }
    }

    private val preferences = object : PreferencesFacade by unused() {
        override val currentRegionId = 76
    }

    private val eventBus = EventBusImpl()

    /**
     * The interactors take the same trampoline scheduler for both scheduler arguments, so
     * subscriptions and results run right away on the calling thread.
     */
    private val presenter = WeatherPagerFragmentPresenter(
        GetWeatherInteractor(Schedulers.trampoline(), Schedulers.trampoline(), repository, preferences),
        SaveChosenCityInteractor(Schedulers.trampoline(), Schedulers.trampoline(), repository),
        CustomRouter(), eventBus, "", RuntimeEnvironment.getApplication())

    /**
     * Builds a container that holds only each city's alias, in the given order.
     */
    private fun cities(vararg aliases: String) =
        WeatherContainer(aliases.map { WeatherData.Builder().city(WeatherCityData(alias = it)).build() })

    @Test
    fun aLoadStillRunningWhenTheOrderChangesDoesNotShowItsOldOrderLast() {
        val shown = mutableListOf<List<String>>()
        // the screen's other calls (loading, labels) do nothing here
        presenter.attachView(object : WeatherFragmentView by (Proxy.newProxyInstance(javaClass.classLoader,
            arrayOf(WeatherFragmentView::class.java)) { _, _, _ -> null } as WeatherFragmentView) {
            override fun showData(weatherModel: WeatherModel) {
                shown += weatherModel.weatherData.map { it.city.alias }
            }
        })
        // the first load (a city was added) still fetches when the reader reorders the cities
        eventBus.postEvent(OnDataOrderChangedEvent())
        // The newer load answers first with the new order, then the older one answers with the old
        // order. The screen must still end on the newer order.
        loads[1].onNext(cities("yaroslavl", "uglich", "pereslavl"))
        loads[0].onNext(cities("yaroslavl", "pereslavl", "uglich"))
        assertEquals(listOf("yaroslavl", "uglich", "pereslavl"), shown.last())
    }
}
