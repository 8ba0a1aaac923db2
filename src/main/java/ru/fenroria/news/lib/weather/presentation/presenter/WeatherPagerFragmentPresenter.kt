/*
 * Moxy presenter for the weather pager: it fetches a list of per-city weather entries through the
 * interactor, keeps the last received item and drives the view between loading, data and error
 * states. A load starts on first attach, on the error button, on swipe refresh and on event bus
 * events. Cached data is shown again unless the load is forced, nothing is cached or the first
 * entry has expired. The tab to show comes from the widget city until the user picks a tab, and
 * from the item's payload after that.
 */
package ru.fenroria.news.lib.weather.presentation.presenter

import android.content.Context
import io.reactivex.disposables.Disposable
import moxy.InjectViewState
import ru.fenroria.news.lib.core.CoreApp
import ru.fenroria.news.lib.core.ads.entities.AdBlock
import ru.fenroria.news.lib.core.analytics.logContentView
import ru.fenroria.news.lib.core.analytics.params.ContentName
import ru.fenroria.news.lib.core.analytics.params.ContentType
import ru.fenroria.news.lib.core.analytics.params.ContentViewParams
import ru.fenroria.news.lib.core.entity.BasePresenter
import ru.fenroria.news.lib.core.entity.ListDataItem
import ru.fenroria.news.lib.core.eventbus.EventBus
import ru.fenroria.news.lib.core.eventbus.events.Event
import ru.fenroria.news.lib.core.eventbus.events.OnChosenCityChangedEvent
import ru.fenroria.news.lib.core.eventbus.events.OnDataOrderChangedEvent
import ru.fenroria.news.lib.core.eventbus.events.OnWeatherDataChangedEvent
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.weather.domain.entities.WeatherData
import ru.fenroria.news.lib.weather.domain.interactor.GetWeatherInteractor
import ru.fenroria.news.lib.weather.domain.interactor.SaveChosenCityInteractor
import ru.fenroria.news.lib.weather.presentation.facade.screen.CityListScreen
import ru.fenroria.news.lib.weather.presentation.model.WeatherModel
import ru.fenroria.news.lib.weather.presentation.view.WeatherFragmentView

@InjectViewState
class WeatherPagerFragmentPresenter(
        private val getWeatherInteractor: GetWeatherInteractor,
        private val saveChosenCityInteractor: SaveChosenCityInteractor,
        private val router: CustomRouter,
        private val eventBus: EventBus,
        private val widgetCity: String,
        private val context: Context
) : BasePresenter<WeatherFragmentView>() {

    /**
     * Holds the last received item, loading states included; renderView reads it as the previous
     * state, so it must be replaced only after rendering.
     */
    private var weatherItem: ListDataItem<WeatherData> = ListDataItem.idle()
    /**
     * Becomes false on the first tab selection and stays false, so widget-city positioning happens
     * only until the user chooses a tab.
     */
    private var shouldShowWidgetCity = true
    private var chosenCityPosition = 0

    /**
     * Tracks only loadData's subscription; loadUpdate subscriptions are not held here and are
     * never cancelled by a new load.
     */
    private var loadDisposable: Disposable? = null

    private fun loadData(isForcedUpdate: Boolean = false) {
        // A new load replaces one still running, whose older cities would otherwise show last.
        loadDisposable?.dispose()
        val disposable = getWeatherInteractor.execute(isForcedUpdate)
                .subscribe(::renderLoadedItem, LoadDataErrorHandler)
        loadDisposable = disposable
        addToComposite(disposable)
    }

    private fun renderLoadedItem(item: ListDataItem<WeatherData>) {
        // Example: widgetCity "b" with aliases [a, b] gives position 1; otherwise the first
        // payload element is used if it is an Int, else 0.
        chosenCityPosition = if (widgetCity.isNotEmpty() && shouldShowWidgetCity) {
            findChosenCity(item, widgetCity)
        } else {
            (item.payload?.get(0) as? Int) ?: 0
        }
        // renderView runs before weatherItem is replaced, so it can still see whether earlier data
        // exists.
        renderView(item)
        weatherItem = item
    }

    private fun loadUpdate() {
        val disposable = getWeatherInteractor.execute(false)
                .subscribe(::renderUpdatedItem, LoadUpdateErrorHandler)
        addToComposite(disposable)
    }

    private fun renderUpdatedItem(item: ListDataItem<WeatherData>) {
        // Items without data, such as loading or error states, are dropped here, which keeps the
        // !! in renderUpdate from failing.
        item.data?.let {
            renderUpdate(item)
        }
    }

    private fun loadWeather(isForcedUpdate: Boolean = false) {
        // While the last received item is a loading state, repeated requests are ignored.
        if(weatherItem.isLoading) return

        val data = weatherItem.data
        // Only the first entry's expiry is checked; a non-forced call with fresh data just
        // re-renders the cache.
        if ((isForcedUpdate || data == null || data[0].isExpired()).not()) {
            renderView(weatherItem)
        } else {
            loadData(isForcedUpdate)
        }
    }

    private fun logForecastView() {
        logContentView(ContentViewParams(ContentType.Weather, ContentName.FORECAST))
    }

    fun onCityListItemClicked() {
        router.navigateTo(CityListScreen())
    }

    fun onErrorButtonClicked() {
        loadWeather()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Bus events can trigger reloads at any time after the first attach.
        addToComposite(eventBus.getEventBus().subscribe { event -> handleEvent(event) })
        loadWeather()
    }

    fun onSwipeRefreshed() {
        loadWeather(true)
    }

    /**
     * If there is no data or no city at that position, nothing changes; otherwise the city is
     * saved and the view moves to the new tab without reloading.
     */
    fun onTabSelected(position: Int) {
        weatherItem.data
                ?.get(position)
                ?.city
                ?.let {
                    chosenCityPosition = position
                    shouldShowWidgetCity = false

                    addToComposite(saveChosenCityInteractor.execute(it)
                            .subscribe(TabSelectedFlagHandler, TabSelectedErrorHandler))
                    weatherItem.data?.let { data ->
                        viewState.updateData(WeatherModel(data, chosenCityPosition))
                    }
                }
    }

    private fun handleEvent(event: Event) {
        // A city change goes through loadUpdate, which neither cancels a running load nor accepts
        // dataless items; data or order changes restart the full load.
        when (event) {
            is OnChosenCityChangedEvent -> loadUpdate()
            is OnWeatherDataChangedEvent -> loadData()
            is OnDataOrderChangedEvent -> loadData()
        }
    }

    private fun renderUpdate(it: ListDataItem<WeatherData>) {
        weatherItem = it
        // Position falls back to 0 when the payload is missing or its first element is not an Int.
        chosenCityPosition = (it.payload?.get(0) as? Int) ?: 0
        viewState.updateData(WeatherModel(weatherItem.data!!, chosenCityPosition))
    }

    private fun renderView(weatherDataItem: ListDataItem<WeatherData>) {
        // The first matching branch wins: a loading item without data shows the small label if
        // data is already on screen, else full loading; an error appears only when the item has no
        // data.
        when {
            weatherDataItem.isLoading
                    && weatherDataItem.data == null
                    && weatherItem.data != null ->
                viewState.showLoadingLabel()

            weatherDataItem.isLoading
                    && weatherDataItem.data == null
                    && weatherItem.data == null ->
                viewState.showLoading()

            weatherDataItem.isLoading
                    && weatherDataItem.data != null -> {
                // Partial data is shown while loading continues, and no forecast view is logged
                // until loading ends.
                viewState.showData(WeatherModel(weatherDataItem.data!!, chosenCityPosition))
                viewState.showLoadingLabel()
            }

            weatherDataItem.data != null -> {
                val model = WeatherModel(weatherDataItem.data!!, chosenCityPosition)
                viewState.showData(model)
                logForecastView()
            }

            weatherDataItem.error != null ->
                viewState.showError(weatherDataItem.error!!)
        }
    }

    /**
     * Returns the first index whose alias equals widgetCity, or 0 when nothing matches or there is
     * no data.
     */
    private fun findChosenCity(
            weatherItem: ListDataItem<WeatherData>?,
            widgetCity: String
    ): Int {
        weatherItem?.data?.let {
            for(i in it.indices) {
                if (it[i].city.alias == widgetCity) {
                    return i
                }
            }
        }
        return 0
    }

    /**
     * Requires the application context to be a CoreApp; any other type fails the cast with a
     * ClassCastException.
     */
    fun getAdBlock(): AdBlock = (context.applicationContext as CoreApp).adsConfig.weatherBlock
}
