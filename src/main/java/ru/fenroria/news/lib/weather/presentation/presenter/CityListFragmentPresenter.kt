/*
 * Presents the list of saved weather cities and a city search, and can pick a city either for the
 * app or for a widget depending on isForWidget. Weather loads go through renderView, which caches
 * the latest state in cityWeatherItem, while search text arrives via setObservable and results are
 * cached in cityItem before rendering. Adding, reordering, deleting and choosing cities each call
 * an interactor and, when it reports true, post an event on eventBus. Deletion is deferred:
 * dispatchDelayedRemoval holds a city until onWeatherCityDeleted commits it or onRemovalCancel
 * drops it.
 */
package ru.fenroria.news.lib.weather.presentation.presenter

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import moxy.InjectViewState
import ru.fenroria.news.lib.core.entity.BasePresenter
import ru.fenroria.news.lib.core.entity.ListDataItem
import ru.fenroria.news.lib.core.eventbus.EventBus
import ru.fenroria.news.lib.core.eventbus.events.OnChosenCityChangedEvent
import ru.fenroria.news.lib.core.eventbus.events.OnDataOrderChangedEvent
import ru.fenroria.news.lib.core.eventbus.events.OnWeatherDataChangedEvent
import ru.fenroria.news.lib.weather.domain.entities.WeatherCityData
import ru.fenroria.news.lib.weather.domain.entities.WeatherData
import ru.fenroria.news.lib.weather.domain.interactor.AddCitiesInteractor
import ru.fenroria.news.lib.weather.domain.interactor.DeleteCityInteractor
import ru.fenroria.news.lib.weather.domain.interactor.GetCitiesInteractor
import ru.fenroria.news.lib.weather.domain.interactor.GetWeatherInteractor
import ru.fenroria.news.lib.weather.domain.interactor.SaveChosenCityInteractor
import ru.fenroria.news.lib.weather.domain.interactor.SaveWidgetCityInteractor
import ru.fenroria.news.lib.weather.domain.interactor.UpdateCitiesInteractor
import ru.fenroria.news.lib.weather.presentation.model.CityModel
import ru.fenroria.news.lib.weather.presentation.model.WeatherModel
import ru.fenroria.news.lib.weather.presentation.view.CityListFragmentView

@InjectViewState
class CityListFragmentPresenter(private val getWeatherInteractor: GetWeatherInteractor,
                                private val getCitiesInteractor: GetCitiesInteractor,
                                private val addCitiesInteractor: AddCitiesInteractor,
                                private val saveChosenCityInteractor: SaveChosenCityInteractor,
                                private val updateCitiesInteractor: UpdateCitiesInteractor,
                                private val deleteCityInteractor: DeleteCityInteractor,
                                private val saveWidgetCityInteractor: SaveWidgetCityInteractor,
                                private val eventBus: EventBus,
                                private val isForWidget: Boolean)
    : BasePresenter<CityListFragmentView>() {

    /**
     * Toggled by onModeEditClicked and onBackPressed; search expansion hides edit mode on the view
     * without clearing this flag, so collapsing can restore it.
     */
    var isInEditMode = false
    /**
     * Read once in initScreen on first attach to decide whether the search or the city list is
     * shown first.
     */
    var isInSearchMode = false
    /**
     * Last weather state rendered, used by loadCityData to avoid starting a second load while one
     * is in flight.
     */
    private var cityWeatherItem: ListDataItem<WeatherData>
    /**
     * Last search result, rendered by renderQueryResult.
     */
    private var cityItem: ListDataItem<WeatherCityData>
    var query: String
    /**
     * Kept outside the composite so the search subscription can be replaced or stopped on its own
     * via removeObservable.
     */
    private var queryDisposable: Disposable? = null
    /**
     * Holds at most one pending deletion; a new dispatch replaces the previous city, which is then
     * never deleted.
     */
    var dispatchedForRemovalItem: WeatherCityData? = null

    init {
        cityWeatherItem = ListDataItem.idle()
        cityItem = ListDataItem.idle()
        query = ""
    }

    private fun initScreen() {
        if (isInSearchMode) {
            viewState.showSearch()
        } else {
            viewState.showCities()
        }
    }

    private fun loadData(isForceUpdate: Boolean = false) {
        // Failures are dropped, so the view keeps whatever it last showed.
        addToComposite(getWeatherInteractor.execute(isForceUpdate).subscribe(
                { t: ListDataItem<WeatherData> ->
                    renderView(t)
                },
                { }
        ))
    }

    /**
     * Notifies other screens first, then reloads the local list and leaves search mode.
     */
    private fun onCityAdded() {
        eventBus.postEvent(OnWeatherDataChangedEvent())
        loadData()
        viewState.collapseSearch()

    }

    private fun renderQueryResult() {
        // Data takes priority over error; an item with neither, such as a loading one, renders
        // nothing.
        if (cityItem.data != null) {
            viewState.showQueryResult(CityModel(cityItem.data!!))
        } else if (cityItem.error != null) {
            viewState.showQueryError(cityItem.error!!)
        }
    }

    private fun renderView(cityItem: ListDataItem<WeatherData>) {
        // Loading without data shows the spinner only when nothing was shown before, so a refresh
        // keeps the old cities on screen.
        if (cityItem.isLoading && cityItem.data == null) {
            if (cityWeatherItem.data == null) {
                viewState.showLoading()
            }
        } else if (cityItem.data != null) {
            viewState.showData(WeatherModel(cityItem.data!!))
        } else if (cityItem.error != null) {
            viewState.showError(cityItem.error!!)
        }
        // The parameter shadows the search field of the same name; this stores the weather state,
        // even a loading one, for loadCityData.
        cityWeatherItem = cityItem
    }

    private fun setChosenCity(city: WeatherCityData) {
        addToComposite(saveChosenCityInteractor.execute(city)
                .subscribe(
                        {
                            // The event carries only the alias, and is posted only when the save
                            // reports success.
                            if (it) {
                                eventBus.postEvent(OnChosenCityChangedEvent(city.alias))
                            }
                        },
                        { }
                ))
    }

    private fun setWidgetCity(city: WeatherCityData) {
        saveWidgetCityInteractor.execute(city)
    }

    fun dispatchDelayedRemoval(city: WeatherCityData) {
        dispatchedForRemovalItem = city
    }

    fun loadCityData(isForceUpdate: Boolean = false) {
        // Example: a second non-forced call while the first load is still loading re-renders the
        // cached loading state instead of subscribing again.
        if (!isForceUpdate && cityWeatherItem.isLoading) {
            renderView(cityWeatherItem)
        } else {
            loadData(isForceUpdate)
        }
    }

    fun onBackPressed(): Boolean {
        if (isInEditMode) {
            // Since the flag is true here, this always switches edit mode off and stays on the
            // screen.
            isInEditMode = !isInEditMode
            viewState.setEditMode(isInEditMode)
        } else {
            // Leaving the screen commits any pending removal before navigating back.
            onWeatherCityDeleted()
            viewState.goBack(isForWidget)
        }
        // Always reports the back press as handled.
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        queryDisposable?.dispose()
    }

    fun onErrorButtonClicked() {
        loadCityData()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        initScreen()
    }

    fun onItemMoved(cityItemList: List<WeatherCityData>) {
        // The whole reordered list is passed, not just the moved item.
        addToComposite(updateCitiesInteractor.execute(cityItemList)
                .subscribe(
                        {
                            if (it) {
                                eventBus.postEvent(OnDataOrderChangedEvent())
                            }
                        },
                        { }
                ))

    }

    fun onModeEditClicked(): Boolean {
        isInEditMode = !isInEditMode
        viewState.setEditMode(isInEditMode)
        return true
    }

    fun onRemovalCancel() {
        dispatchedForRemovalItem = null
    }

    fun onSearchItemClick(city: WeatherCityData) {

        // The result subscription leaves the search open when adding reports false.
        addToComposite(addCitiesInteractor.addCities(listOf(city))
                .subscribe(
                        {
                            if (it) {
                                onCityAdded()
                            }
                        },
                        { }
                ))
    }

    fun onSearchItemCollapse(): Boolean {
        viewState.showCities()
        // Restores edit mode on the view, because expanding search turned it off visually.
        if (isInEditMode) {
            viewState.setEditMode(isInEditMode)
        }

        isInSearchMode = false
        return true
    }

    fun onSearchItemExpand(): Boolean {
        viewState.showSearch()
        // Only the view is told to leave edit mode; isInEditMode keeps its value for
        // onSearchItemCollapse.
        viewState.setEditMode(false)

        isInSearchMode = true
        return true
    }

    fun onWeatherCityDeleted() {
        dispatchedForRemovalItem?.let {
            addToComposite(deleteCityInteractor.execute(it)
                    .subscribe(
                            {
                                if (it) {
                                    eventBus.postEvent(OnWeatherDataChangedEvent())
                                }
                            },
                            { }
                    ))
            // Cleared right after subscribing, so the pending slot is free before the deletion
            // result arrives.
            dispatchedForRemovalItem = null
        }
    }

    fun onWeatherCityListItemClicked(city: WeatherCityData) {
        if (isForWidget) {
            setWidgetCity(city)
        } else {
            setChosenCity(city)
        }
        // Navigates back at once, without waiting for the save to finish.
        viewState.goBack(isForWidget)
    }

    fun removeObservable() {
        // Safe to call with no subscription active; nulling lets a later setObservable start
        // fresh.
        queryDisposable?.dispose()
        queryDisposable = null
    }

    fun setObservable(queryObservable: Observable<String>) {
        // the search uses the stored query, not the emitted text
        queryDisposable = queryObservable
                .debounce(300, TimeUnit.MILLISECONDS)
                .filter { query -> query.isNotEmpty() }
                .flatMap { getCitiesInteractor.execute(query) }
                .subscribe(
                        onNext@{ t: ListDataItem<WeatherCityData> ->
                            cityItem = t
                            // flatMap keeps earlier searches running, so results render in the
                            // order they arrive, not the order they were typed.
                            renderQueryResult()
                        },
                        { }
                )
    }
}
