/*
 * Photo list entry: id, header, DetailsPhotoItem image, publishAt and updatedAt strings, URL and
 * position.
 */
package ru.fenroria.news.lib.news.domain.entities.list

import ru.fenroria.news.lib.news.domain.entities.details.DetailsPhotoItem

class PhotoItem(
    val id: Long,
    val header: String,
    val image: DetailsPhotoItem,
    val publishAt: String,
    val updatedAt: String,
    val url: String,
    val position: Int
) : NewsItem
