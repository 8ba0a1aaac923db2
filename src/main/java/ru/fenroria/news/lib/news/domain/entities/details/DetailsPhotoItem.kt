/*
 * Image entry of a details list with its width and height; position and imageType are mutable, so
 * they can be set after construction.
 */
package ru.fenroria.news.lib.news.domain.entities.details

data class DetailsPhotoItem(
    val imageUrl: String,
    val imageTitle: String?,
    val author: String?,
    val width: Int,
    val height: Int,
    var position: Int = 0,
    var imageType: String? = ""
) : DetailsItem
