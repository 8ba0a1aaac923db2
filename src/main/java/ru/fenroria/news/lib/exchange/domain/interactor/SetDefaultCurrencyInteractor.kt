/*
 * Stores the chosen currency's code as the default and resets both price bounds to zero.
 */
package ru.fenroria.news.lib.exchange.domain.interactor

import ru.fenroria.news.lib.exchange.domain.FilterStorage
import ru.fenroria.news.lib.exchange.domain.entity.Currency

class SetDefaultCurrencyInteractor(private val filterStorage: FilterStorage) {

    fun execute(currency: Currency) {
        filterStorage.defaultCurrency = currency.code
        filterStorage.priceTo = 0.0
        filterStorage.priceFrom = 0.0
    }


}
