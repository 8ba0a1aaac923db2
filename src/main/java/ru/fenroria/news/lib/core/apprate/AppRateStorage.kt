/*
 * Persists the rate-prompt bundle and the stored app version string.
 */
package ru.fenroria.news.lib.core.apprate

interface AppRateStorage {

    val bundle: AppRateDataBundle?

    fun storeBundle(dataBundle: AppRateDataBundle)

    var version: String

}
