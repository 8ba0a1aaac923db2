/*
 * Moves USD and then EUR entries to the front and keeps the other currencies in input order; for
 * example [GBP, EUR, USD] becomes [USD, EUR, GBP].
 */
package ru.fenroria.news.lib.exchange.domain.entity.logic

import ru.fenroria.news.lib.exchange.domain.entity.Currency

fun sortCurrencies(list: List<Currency>): List<Currency> {
    val result = mutableListOf<Currency>()
    val temp = mutableListOf<Currency>()
    list.forEach {
        when (it.code) {
            "USD" -> temp.add(0, it)
            "EUR" -> temp.add(it)
            else -> result.add(it)
        }
    }
    result.addAll(0, temp)
    return result
}
