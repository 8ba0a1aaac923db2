/*
 * Holds offers and banks together with the time they were stored.
 */
package ru.fenroria.news.lib.exchange.domain.entity

class OffersContainer(
    val offers: List<Offer>,
    val banks: List<Bank>,
    val date: Long,
    val timeStamp: Long,
    val offline: Boolean = true
) {

    companion object {
        private const val THIRTY_MINUTES = 30 * 60 * 1000
    }

    /**
     * True once timeStamp is more than 1,800,000 ms behind now.
     */
    fun isExpired(): Boolean = timeStamp < System.currentTimeMillis() - THIRTY_MINUTES
}
