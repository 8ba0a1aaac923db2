/*
 * Video entry of a details list, reusing a photo entry as its preview image.
 */
package ru.fenroria.news.lib.news.domain.entities.details

data class DetailsVideoItem(
    val author: String,
    val description: String,
    val url: String,
    val previewImage: DetailsPhotoItem
) : DetailsItem
