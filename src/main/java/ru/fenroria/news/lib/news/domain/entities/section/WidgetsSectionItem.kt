/*
 * A section item carrying weather, currency and traffic data, any of which may be null.
 */
package ru.fenroria.news.lib.news.domain.entities.section

import ru.fenroria.news.lib.news.domain.entities.NewsDetails
import ru.fenroria.news.lib.news.domain.entities.containers.CurrencyData
import ru.fenroria.news.lib.news.domain.entities.containers.TrafficData
import ru.fenroria.news.lib.news.domain.entities.containers.WeatherData
import ru.fenroria.news.lib.news.domain.entities.list.NewsItem

class WidgetsSectionItem(
    val weatherData: WeatherData?,
    val currencyData: CurrencyData?,
    val trafficData: TrafficData?,
) : SectionItem, NewsItem {
    /**
     * Lists only this item, so the three widgets count as one entry however many of them are
     * present.
     */
    override val itemsList: List<NewsItem>
        get() = listOf(this)
    /**
     * Widgets carry no news details, so the map is always empty.
     */
    override val idMap: Map<Long, NewsDetails>
        get() = emptyMap()
}
