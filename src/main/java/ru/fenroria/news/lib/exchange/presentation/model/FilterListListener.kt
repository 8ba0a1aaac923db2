/*
 * Callbacks for taps on the current-currency, trade-type and city filter entries.
 */
package ru.fenroria.news.lib.exchange.presentation.model

interface FilterListListener {
    fun onCurrentCurrencyClicked()

    fun onTradeFilterClicked()

    fun onCityClicked()
}
