/*
 * Exposes the exchange feature's filter storage to code outside it.
 */
package ru.fenroria.news.lib.exchange.di

import ru.fenroria.news.lib.exchange.domain.FilterStorage

interface ExchangeApi {
    fun filterStorage(): FilterStorage
}
