/*
 * Wraps a list of digest section configs with a millisecond timestamp.
 */
package ru.fenroria.news.lib.news.domain.entities.digest

class DigestConfigContainer(val configList: List<DigestConfigItem>, val configTimeStamp: Long) {
    companion object {
        const val EXPIRATION_TIMEOUT = 5 * 60 * 1000
    }

    fun isExpired(): Boolean {
        // True once more than 300000 ms (five minutes) have passed since configTimeStamp.
        return System.currentTimeMillis() - configTimeStamp > EXPIRATION_TIMEOUT
    }
}
