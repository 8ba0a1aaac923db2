/*
 * Video list entry: id, header, publishAt and updatedAt strings, article and source URLs, source
 * name, author, description, position and a preview image that may be null.
 */
package ru.fenroria.news.lib.news.domain.entities.list

import ru.fenroria.news.lib.news.domain.entities.details.DetailsPhotoItem

class VideoItem(
    val id: Long,
    val header: String,
    val publishAt: String,
    val updatedAt: String,
    val articleUrl: String,
    val sourceUrl: String,
    val sourceName: String,
    val author: String,
    val description: String,
    val previewImage: DetailsPhotoItem?,
    val position: Int
) : NewsItem
