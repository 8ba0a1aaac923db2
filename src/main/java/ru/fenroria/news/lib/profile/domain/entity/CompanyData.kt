/*
 * Keeps company data entries, legal text and a millisecond timestamp, and reports whether it is
 * empty and how old it is.
 */
package ru.fenroria.news.lib.profile.domain.entity

class CompanyData(val dataMap:Map<String, String>, val legalInfo:String, val timestamp:Long) {
    fun isEmpty(): Boolean {
        return dataMap.isEmpty()
    }
    val isExpired: Boolean
        get() {
            return System.currentTimeMillis() - timestamp > EXPIRATION_TIMEOUT
        }

    companion object {
        const val EXPIRATION_TIMEOUT = 24 * 60 * 60 * 1000 // 1 day
        fun empty(): CompanyData {
            // A timestamp of 0 makes this instance count as expired at once.
            return CompanyData(emptyMap(), "", 0)
        }
    }

}
