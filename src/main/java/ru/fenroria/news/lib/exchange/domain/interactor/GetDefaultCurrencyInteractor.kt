/*
 * Returns the default currency code straight from the filter storage, with no scheduling or
 * loading.
 */
package ru.fenroria.news.lib.exchange.domain.interactor

import ru.fenroria.news.lib.exchange.domain.FilterStorage

class GetDefaultCurrencyInteractor(
        private val filterStorage: FilterStorage) {

    fun execute(): String {
        return this.filterStorage.defaultCurrency
    }
}
