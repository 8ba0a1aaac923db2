/*
 * Audio entry in a news details list: author, description, an optional photo and a URL.
 */
package ru.fenroria.news.lib.news.domain.entities.details

data class AudioItem(
    val author: String,
    val description: String,
    val photoItem: DetailsPhotoItem?,
    val url: String
) : DetailsItem
