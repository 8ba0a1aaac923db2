/*
 * Declares per-app settings; CoreApp passes its container into CoreModule and NetworkModule when
 * it builds the core component.
 */
package ru.fenroria.news.lib.core

interface AppConfigContainer {
    val defaultTestMode: Boolean
    val userAgent: String
    val providerAuthorities: Int
    val weatherCity: String
    val sharedPrefsKey: String
    val oneSignalAppId: String
    val billingKey: String
    val appRegion: Int
    val hasComments: Boolean
    val projectTitle: String
    val websiteUrl: String
    val yandexMetricaKey: String
    val isNuevo: Boolean
}
