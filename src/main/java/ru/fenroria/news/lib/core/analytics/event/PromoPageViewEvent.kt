/*
 * Records a promo page view as "CTRMain" with the fixed pair "Promo" to "PageView".
 */
package ru.fenroria.news.lib.core.analytics.event

class PromoPageViewEvent : AnalyticsEvent {

    override val eventName: String = "CTRMain"

    override val eventParams: Map<String, String>
        get() = mapOf("Promo" to "PageView")
}
