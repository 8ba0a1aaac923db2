/*
 * One story with its slides, viewed flag and cover image; only slides can be replaced.
 */
package ru.fenroria.news.lib.news.domain.entities

class StoriesItem(
    val id: Long,
    val title: String,
    var slides: List<SlideItem>,
    val isViewed: Boolean,
    val imageLink: String,
    val regionId: Int = 0,
    val slidePosition: Int = 0,
    val timeStamp: Long = 0
)
