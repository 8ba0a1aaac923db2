/*
 * Holds the exchange filter state (city, currency list and selection, trade type and price bounds)
 * and keeps it in step with FilterStorage. initFilterController fills the lists from a
 * FilterDataContainer and restores the stored choices. After that, each update or select method
 * changes one value, writes it to storage and notifies whichever listeners are set. Prices come in
 * two pairs: priceRangeFrom/priceRangeTo are the min and max found in the offers, while
 * priceFrom/priceTo are the chosen bounds read from storage. Changing currency or trade type
 * zeroes the stored bounds, so the next setPrices call loads them as 0.0.
 */
package ru.fenroria.news.lib.exchange.presentation.model

import ru.fenroria.news.lib.exchange.domain.FilterStorage
import ru.fenroria.news.lib.exchange.domain.entity.CityData
import ru.fenroria.news.lib.exchange.domain.entity.Currency
import ru.fenroria.news.lib.exchange.domain.entity.FilterDataContainer
import ru.fenroria.news.lib.exchange.domain.entity.Offer
import ru.fenroria.news.lib.exchange.domain.entity.TradeType

class FilterController internal constructor(private val filterStorage: FilterStorage) {
    val cityList: MutableList<CityData> = mutableListOf()
    val currenciesList: MutableList<Currency> = mutableListOf()
    /**
     * Min and max price over the current offers for the selected trade type, set by setPrices;
     * both are 0.0 when there are no offers.
     */
    var priceRangeFrom: Double = 0.0
    var priceRangeTo: Double = 0.0
    /**
     * Chosen price bounds: setPrices loads them from storage and snedPrice writes them back.
     */
    var priceFrom: Double = 0.0
    var priceTo: Double = 0.0
    var selectedCity: String = ""
    var selectedCurrency: Currency? = null
    var selectedTradeType: TradeType = TradeType.BUY
    /**
     * Codes of the ticked currencies; removeCurrency never lets this drop below one entry.
     */
    private val selectedCurrencies: MutableSet<String> = HashSet()
    var cityChangeListener: CityChangeListener? = null
    var filtersChangeListener: FiltersChangeListener? = null
    /**
     * Receives every callback of both view listeners plus onSelectedCurrenciesChanged, and is left
     * in place by clearViewListeners.
     */
    var controllerListener: ControllerListener? = null

    /**
     * Picks the currency whose code matches the stored default. If none matches, it falls back to
     * the first in the list. If the list is empty, selectedCurrency keeps its old value.
     */
    private fun findSelectedCurrency() {
        val currencyCode = filterStorage.defaultCurrency
        for (currency in currenciesList) {
            if (currency.code == currencyCode) {
                selectedCurrency = currency
                return
            }
        }
        if (currenciesList.isNotEmpty()) {
            selectedCurrency = currenciesList.get(0)
        }
    }

    fun clearViewListeners() {
        this.cityChangeListener = null
        this.filtersChangeListener = null
    }

    fun initFilterController(filterDataContainer: FilterDataContainer) {
        cityList.clear()
        cityList.addAll(filterDataContainer.cityList)

        currenciesList.clear()
        currenciesList.addAll(filterDataContainer.currenciesList)

        selectedCity = filterStorage.cityName
        // Must run after currenciesList is refilled, because it searches that list.
        findSelectedCurrency()
        // The trade type is restored before setPrices, which reads it to choose buy or sell
        // prices.
        selectedTradeType = filterStorage.tradeType
        setPrices(filterDataContainer.offersList)
        selectedCurrencies.clear()
        selectedCurrencies.addAll(filterStorage.selectedCurrencies)
    }

    fun isCurrencySelected(code: String): Boolean {
        return selectedCurrencies.contains(code)
    }

    /**
     * Returns false and changes nothing when one or fewer codes are selected, so the last
     * selection cannot be removed. If the removed code was the selected currency, the first
     * still-selected currency in currenciesList order takes its place.
     */
    fun removeCurrency(code: String): Boolean {
        if (selectedCurrencies.size > 1) {
            selectedCurrencies.remove(code)
            filterStorage.selectedCurrencies = selectedCurrencies
            if (code == selectedCurrency?.code) {
                resetSelectedCurrency()
            }
            if (controllerListener != null) {
                controllerListener!!.onSelectedCurrenciesChanged()
            }
            return true
        }
        return false
    }

    /**
     * Goes through updateDefaultCurrency, so the new choice is also stored, the stored price
     * bounds are zeroed and listeners are told. If no listed currency is still selected, nothing
     * changes.
     */
    private fun resetSelectedCurrency() {
        for (currency in currenciesList) {
            if (selectedCurrencies.contains(currency.code)) {
                updateDefaultCurrency(currency)
                return
            }
        }
    }

    fun selectCurrency(code: String) {
        selectedCurrencies.add(code)
        filterStorage.selectedCurrencies = selectedCurrencies
        if (controllerListener != null) {
            controllerListener!!.onSelectedCurrenciesChanged()
        }
    }

    fun setPrices(offersList: List<Offer>) {
        // With no offers, all four values become 0.0 and only filtersChangeListener is called, not
        // controllerListener.
        if (offersList.isEmpty()) {
            this.priceRangeFrom = 0.0
            this.priceRangeTo = 0.0

            this.priceFrom = 0.0
            this.priceTo = 0.0

            if (filtersChangeListener != null) {
                filtersChangeListener!!.onPricesChanged()
            }
            return
        }
        // The min starts high and the max at 0.0, so the first offer replaces both. For example,
        // BUY with buy prices 72.0 and 70.5 gives a range of 70.5 to 72.0.
        var minValue = 10000000.0
        var maxValue = 0.0

        for (offer in offersList) {
            if (selectedTradeType === TradeType.BUY && offer.buyPrice > maxValue) {
                maxValue = offer.buyPrice
            } else if (selectedTradeType === TradeType.SELL && offer.sellPrice > maxValue) {
                maxValue = offer.sellPrice
            }

            if (selectedTradeType === TradeType.BUY && offer.buyPrice < minValue) {
                minValue = offer.buyPrice
            } else if (selectedTradeType === TradeType.SELL && offer.sellPrice < minValue) {
                minValue = offer.sellPrice
            }
        }

        this.priceRangeFrom = minValue
        this.priceRangeTo = maxValue

        // The chosen bounds come from storage, not from the computed range, so they can lie
        // outside it.
        priceFrom = filterStorage.priceFrom
        priceTo = filterStorage.priceTo

        if (filtersChangeListener != null) {
            filtersChangeListener!!.onPricesChanged()
        }
        if (controllerListener != null) {
            controllerListener!!.onPricesChanged()
        }
    }

    /**
     * Text that does not parse as a number counts as 0. For example, ("abc", "75") stores 0.0 and
     * 75.0. No listener is notified.
     */
    fun snedPrice(priceFrom: String, priceTo: String) {
        var priceFrom = priceFrom
        var priceTo = priceTo

        if (priceFrom.toDoubleOrNull() == null) {
            priceFrom = "0"
        }
        if (priceTo.toDoubleOrNull() == null) {
            priceTo = "0"
        }

        updatePriceRange(priceFrom.toDouble(), priceTo.toDouble())
    }

    private fun updatePriceRange(priceFrom: Double, priceTo: Double) {
        this.priceFrom = priceFrom
        filterStorage.priceFrom = priceFrom
        this.priceTo = priceTo
        filterStorage.priceTo = priceTo
    }

    fun updateCurrentCity(cityData: CityData) {
        this.selectedCity = cityData.city
        // Both code and name are stored, but only the name is kept in memory as selectedCity.
        filterStorage.cityCode = cityData.code
        filterStorage.cityName = cityData.city

        if (controllerListener != null) {
            controllerListener!!.onCityChanged()
        }
        if (cityChangeListener != null) {
            this.cityChangeListener!!.onCityChanged()
        }
    }

    fun updateDefaultCurrency(currency: Currency) {
        this.selectedCurrency = currency
        filterStorage.defaultCurrency = currency.code
        // Zeroes only the stored bounds; priceFrom and priceTo keep their values until setPrices
        // runs again.
        resetPriceRange()

        if (controllerListener != null) {
            controllerListener!!.onCurrencyChanged()
        }
        if (filtersChangeListener != null) {
            filtersChangeListener!!.onCurrencyChanged()
        }
    }

    fun updateTradeType(tradeType: TradeType) {
        this.selectedTradeType = tradeType
        filterStorage.tradeType = selectedTradeType
        resetPriceRange()
        if (controllerListener != null) {
            controllerListener!!.onTradeTypeChanged()
        }
        if (filtersChangeListener != null) {
            filtersChangeListener!!.onTradeTypeChanged()
        }
    }

    private fun resetPriceRange() {
        filterStorage.priceFrom = 0.0
        filterStorage.priceTo = 0.0
    }

    interface CityChangeListener {
        fun onCityChanged()
    }

    interface FiltersChangeListener {
        fun onCurrencyChanged()

        fun onTradeTypeChanged()

        fun onPricesChanged()
    }

    interface ControllerListener : FiltersChangeListener, CityChangeListener {
        fun onSelectedCurrenciesChanged()
    }

}
