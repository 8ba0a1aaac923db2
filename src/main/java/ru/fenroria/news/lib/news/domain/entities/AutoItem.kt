/*
 * Describes one car listing as a NewsItem, with every field defaulting to empty or zero.
 */
package ru.fenroria.news.lib.news.domain.entities

import ru.fenroria.news.lib.news.domain.entities.list.NewsItem

data class AutoItem(
    val imageUrl: String = "",
    val smallImageUrl: String = "",
    val mark: String = "",
    val mileage: Int = 0,
    val model: String = "",
    val price: Int = 0,
    val transmission: String = "",
    val url: String = "",
    val year: Int = 0
) : NewsItem
