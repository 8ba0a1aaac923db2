/*
 * Wraps a city list with a millisecond timestamp.
 */
package ru.fenroria.news.lib.exchange.domain.entity

class CitiesContainer(val cities: List<CityData>, val timeStamp: Long) {
    fun isExpired(): Boolean {
        // For example, a timestamp 25 hours old is below now minus 86,400,000 ms, so the list is
        // expired.
        return timeStamp < System.currentTimeMillis() - DAY
    }

    companion object {
        private const val DAY = 24 * 60 * 60 * 1000
    }
}
