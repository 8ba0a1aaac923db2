/*
 * Loads a currencies container and an offer list together and merges them into one list of mixed
 * item types for the view. It also keeps the offers apart so they can be sent to the map screen.
 * The container and offers from the last response are cached in fields, while the trade type and
 * the selected currency position live in the shared ExchangeStateController. A first view attach,
 * a filter event, the error button and a swipe refresh reload both sources. A column click or a
 * currency change reloads only the offers and reuses the cached container. Every subscription goes
 * into the composite from BasePresenter.
 */
package ru.fenroria.news.lib.exchange.presentation.presenter

import android.content.Context

import moxy.InjectViewState

import ru.fenroria.news.lib.core.CoreApp
import ru.fenroria.news.lib.core.ads.entities.AdBlock
import ru.fenroria.news.lib.core.entity.BasePresenter
import ru.fenroria.news.lib.core.eventbus.EventBus
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.exchange.domain.entity.CurrenciesContainer
import ru.fenroria.news.lib.exchange.domain.entity.Currency
import ru.fenroria.news.lib.exchange.domain.entity.Offer
import ru.fenroria.news.lib.exchange.domain.entity.TradeType
import ru.fenroria.news.lib.exchange.domain.interactor.GetDefaultCurrencyInteractor
import ru.fenroria.news.lib.exchange.domain.interactor.GetFilteredCurrenciesInteractor
import ru.fenroria.news.lib.exchange.domain.interactor.GetOffersListInteractor
import ru.fenroria.news.lib.exchange.domain.interactor.SetDefaultCurrencyInteractor
import ru.fenroria.news.lib.exchange.presentation.ExchangeMapScreen
import ru.fenroria.news.lib.exchange.presentation.model.ExchangeStateController
import ru.fenroria.news.lib.exchange.presentation.model.FiltersUpdateEvent
import ru.fenroria.news.lib.exchange.presentation.ui.fragment.MapFragment
import ru.fenroria.news.lib.exchange.presentation.view.ExchangeFragmentView

@InjectViewState
class ExchangeFragmentPresenter(
    private val router: CustomRouter,
    private val eventBus: EventBus,
    private val getFilteredCurrenciesInteractor: GetFilteredCurrenciesInteractor,
    private val getOffersListInteractor: GetOffersListInteractor,
    private val exchangeStateController: ExchangeStateController,
    private val getDefaultCurrencyInteractor: GetDefaultCurrencyInteractor,
    private val setDefaultCurrencyInteractor: SetDefaultCurrencyInteractor,
    private val isTablet: Boolean,
    private val context: Context
) : BasePresenter<ExchangeFragmentView>() {

    /**
     * Read from the application object on each access; the cast fails unless the application is a
     * CoreApp.
     */
    val adBlock: AdBlock
        get() = (context.applicationContext as CoreApp).adsConfig.currenciesBlock

    /**
     * Stays null until the first full load succeeds, so loadOffers can only prepend it after that.
     */
    private var currenciesContainer : CurrenciesContainer? = null
    /**
     * Holds only the Offer elements of the last response; their indexes become the selection ids
     * passed to the map.
     */
    private var offers = arrayListOf<Offer>()

    /**
     * Picks the first currency whose code equals the stored default; for codes USD, EUR and
     * default EUR the position becomes 1. If nothing matches, the position and listeners stay
     * untouched.
     */
    private fun calculateExchangePosition(currenciesContainer: CurrenciesContainer) {
        val defaultCurrencyCode = getDefaultCurrencyInteractor.execute()
        currenciesContainer.currencies.forEachIndexed { index, currency ->
            if (currency.code == defaultCurrencyCode) {
                exchangeStateController.currentPosition = index
                exchangeStateController.notifyCurrentPositionChanged()
                return
            }
        }
    }

    /**
     * Clears the list first, so each response replaces the previous offers instead of adding to
     * them.
     */
    private fun fillOffers(list: List<Any>) {
        offers.clear()
        list.forEach {
            if (it is Offer) {
                offers.add(it)
            }
        }
    }

    /**
     * isForced goes to both interactors; zipWith emits only when both succeed, and a failure in
     * either one goes to showError.
     */
    private fun loadData(isForced: Boolean = false) {
        val currencies = getFilteredCurrenciesInteractor.execute(isForced)
        val offersSingle = getOffersListInteractor.execute(exchangeStateController.tradeType, isForced, isTablet)

        val disposable = currencies.zipWith(offersSingle) { currencies, offers -> Pair(currencies, offers) }
            .subscribe({
                viewState.showRefreshing(false)
                viewState.showLoading(false)
                currenciesContainer = it.first
                fillOffers(it.second.list)
                // The container is placed first, followed by the raw list items, so the view
                // receives one list of mixed types.
                val data = mutableListOf<Any>(it.first)
                data.addAll(it.second.list)
                // Runs before showData, so the controller's position is already set when the list
                // is drawn.
                calculateExchangePosition(it.first)
                viewState.showData(data)
                if (it.second.isExpired) {
                    viewState.showExpiredToast()
                }
            }, {
                showError(it)
            })
        addToComposite(disposable)
    }

    private fun loadOffers(tradeType: TradeType) {
        // Never forced, and uses the trade type given by the caller rather than reading it from
        // the controller.
        val disposable = getOffersListInteractor.execute(tradeType, false, isTablet)
            .subscribe(
                {
                    viewState.showRefreshing(false)
                    viewState.showLoading(false)
                    fillOffers(it.list)
                    val data = arrayListOf<Any>()
                    currenciesContainer?.let {
                        data.add(it)
                    }
                    data.addAll(it.list)
                    viewState.showData(data)
                },
                {
                    viewState.showRefreshing(false)
                    viewState.showLoading(false)
                    viewState.showError(it)
                }
            )
        addToComposite(disposable)
    }

    private fun showError(it: Throwable) {
        viewState.showRefreshing(false)
        viewState.showLoading(false)
        viewState.showError(it)
    }

    fun onBackClicked(): Boolean {
        router.exit()
        return true
    }

    fun onColumnClicked(tradeType: TradeType) {
        // Stored before loading, so later full reloads and currency changes use the new trade
        // type.
        exchangeStateController.tradeType = tradeType
        loadOffers(tradeType)
    }

    fun onErrorButtonClicked() {
        // A forced reload of both sources, shown with the full loading indicator.
        viewState.showLoading(true)
        loadData(true)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        val disposable = eventBus
            .eventBus
            .subscribe(
                {
                    // Only FiltersUpdateEvent triggers a reload, and that reload is not forced;
                    // other event types are ignored.
                    if (it is FiltersUpdateEvent) {
                        loadData()
                    }
                }
                // errors from the event bus are ignored
                , { }
            )
        addToComposite(disposable)
        // The event subscription is made before the first load.
        viewState.showLoading(true)
        loadData()
    }

    fun onLocationClicked(offer: Offer) {
        // Matches by equality; the first equal offer's index is used, and nothing happens if none
        // matches.
        offers.forEachIndexed { index, item ->
            if (item == offer) {
                onMapClicked(index)
                return
            }
        }
    }

    fun onMapClicked(selectedId: Int = -1): Boolean {
        // Passes the cached offers; when called without an argument the index is -1.
        router.navigateTo(ExchangeMapScreen(MapFragment.MapArguments(offers, selectedId)))
        return true
    }

    fun onPhoneButtonClicked(list: List<String>) {
        viewState.showPhoneDialog(list)
    }

    fun onSelectedCurrencyChange(position: Int, currency: Currency) {
        // The position is set without the notify call that calculateExchangePosition makes, and
        // the new default is saved before offers reload.
        exchangeStateController.currentPosition = position
        setDefaultCurrencyInteractor.execute(currency)
        loadOffers(exchangeStateController.tradeType)
    }

    fun onSwipeRefreshed() {
        viewState.showRefreshing(true)
        // The controller is reset through onRefresh before the forced reload starts.
        exchangeStateController.onRefresh()
        loadData(true)
    }
}
