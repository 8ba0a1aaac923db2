package ru.fenroria.news.lib.authorization.domain.entity

private const val EDGE_THRESHOLD = 10000

/**
 * date and time when token expires. In epoch time
 */
class SessionToken(val token: String, val expiresIn: Long) {

    /**
     * Counts as expired 10000 ms before expiresIn, which is compared against epoch milliseconds.
     * So 60000 expires at 50000.
     */
    val isExpired: Boolean
        get() = System.currentTimeMillis() > expiresIn - EDGE_THRESHOLD

}
