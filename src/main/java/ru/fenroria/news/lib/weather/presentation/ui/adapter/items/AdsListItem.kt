/*
 * An advertisement entry in the weather list, carrying only an integer id.
 */
package ru.fenroria.news.lib.weather.presentation.ui.adapter.items

import ru.fenroria.news.lib.weather.presentation.ui.interfaces.WeatherListItem

class AdsListItem(val id: Int) : WeatherListItem
