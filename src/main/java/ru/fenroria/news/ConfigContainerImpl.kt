/*
 * Fills in the city-specific values: region, weather city, site, title and service keys.
 */
package ru.fenroria.news

class ConfigContainerImpl : AbstractConfigContainer() {

    override val appRegion: Int = 76
    override val weatherCity = "yaroslavl"
    override val projectTitle = "citynews.example"
    /**
     * Yields "citynews.example/3.25.16 (...; build:3251667; <sdk>)".
     */
    override val userAgent = projectTitle + userAgentMeta
    override val websiteUrl: String = "https://citynews.example/"
    override val oneSignalAppId: String = "YOUR_ONESIGNAL_APP_ID"
    override val billingKey: String = ""
    override val yandexMetricaKey: String = "YOUR_YANDEX_METRICA_KEY"

}
