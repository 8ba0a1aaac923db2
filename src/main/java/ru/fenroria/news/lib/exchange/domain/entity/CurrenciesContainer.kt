/*
 * Wraps a currency list with a millisecond timestamp.
 */
package ru.fenroria.news.lib.exchange.domain.entity

class CurrenciesContainer(val currencies: List<Currency>, val timeStamp: Long) {
    fun isExpired(): Boolean {
        // For example, a timestamp 5 hours old is below now minus 14,400,000 ms, so the list is
        // expired.
        return timeStamp < System.currentTimeMillis() - FOUR_HOURS
    }

    companion object {
        private const val FOUR_HOURS = 4 * 60 * 60 * 1000
    }
}
