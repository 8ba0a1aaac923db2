/*
 * Gives a photo-of-the-day viewer its photos, position and thumbnail. Every field has a default.
 */
package ru.fenroria.news.lib.news.domain.entities.containers

import ru.fenroria.news.lib.news.domain.entities.list.PhotoItem

class PhotoOfTheDayBundle(
    val photoList: List<PhotoItem>? = null,
    val currentPosition: Int = 0,
    val thumbnailUrl: String = ""
)
