/*
 * Drives the exchange filter screen. On first attach it registers a listener on the shared
 * FilterController and loads filter data. That data initialises the controller and is shown as
 * header rows followed by currencies. Currency, trade type and city changes reload offers and pass
 * their prices to the controller. Any callback marks the filters as changed, and a back press
 * posts FiltersUpdateEvent only when that flag is set. The listener is cleared on destroy, so the
 * controller no longer points back at this presenter.
 */
package ru.fenroria.news.lib.exchange.presentation.presenter

import moxy.InjectViewState
import ru.fenroria.news.lib.core.entity.BasePresenter
import ru.fenroria.news.lib.core.eventbus.EventBus
import ru.fenroria.news.lib.exchange.domain.entity.Currency
import ru.fenroria.news.lib.exchange.domain.interactor.GetFilterContainerInteractor
import ru.fenroria.news.lib.exchange.domain.interactor.GetOffersInteractor
import ru.fenroria.news.lib.exchange.presentation.model.FilterController
import ru.fenroria.news.lib.exchange.presentation.model.FiltersUpdateEvent
import ru.fenroria.news.lib.exchange.presentation.model.list.CitySelectionItem
import ru.fenroria.news.lib.exchange.presentation.model.list.CurrencyTitle
import ru.fenroria.news.lib.exchange.presentation.model.list.FiltersItem
import ru.fenroria.news.lib.exchange.presentation.view.FilterFragmentView

@InjectViewState
class FilterFragmentPresenter(private val eventBus: EventBus,
                              private val getFilterContainerInteractor: GetFilterContainerInteractor,
                              private val getOffersInteractor: GetOffersInteractor,
                              private val filterController: FilterController) :
        BasePresenter<FilterFragmentView>() {

    /**
     * Set by any controller callback and never reset here, so once it is true every later back
     * press posts the update event.
     */
    private var isFiltersChanged = false

    /**
     * Three fixed header rows come first, then one entry per currency, so an empty currency list
     * still yields the three headers.
     */
    private fun generateFilterList(currencies: List<Currency>): List<Any> {
        return mutableListOf(CitySelectionItem(), FiltersItem(), CurrencyTitle()).apply {
            addAll(currencies)
        }
    }

    private fun loadData() {
        getFilterContainerInteractor.execute()
                .subscribe({ filterData ->
                    filterController.initFilterController(filterData)
                    viewState.showData(generateFilterList(filterData.currenciesList))
                }, NoOpErrorHandler)
                .also { addToComposite(it) }
    }

    private fun loadOffers() {
        // Errors are swallowed, so a failed request leaves the controller's prices unchanged.
        getOffersInteractor.execute()
                .subscribe({ offers -> filterController.setPrices(offers) },
                        NoOpOffersErrorHandler)
                .also { addToComposite(it) }
    }

    fun onBackPressed() {
        if (isFiltersChanged) {
            eventBus.postEvent(FiltersUpdateEvent())
        }
    }

    override fun onDestroy() {
        filterController.controllerListener = null
        super.onDestroy()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        filterController.controllerListener = object : FilterController.ControllerListener {
            override fun onCurrencyChanged() {
                isFiltersChanged = true
                loadOffers()
            }

            override fun onTradeTypeChanged() {
                isFiltersChanged = true
                loadOffers()
            }

            // Selected currency and price changes only mark the filters as changed and do not
            // fetch offers again.
            override fun onSelectedCurrenciesChanged() {
                isFiltersChanged = true
            }

            override fun onCityChanged() {
                isFiltersChanged = true
                loadOffers()
            }

            override fun onPricesChanged() {
                isFiltersChanged = true
            }
        }
        loadData()
    }

}
