/*
 * An immutable video block element holding author, description, url and preview image, all of them
 * nullable.
 */
package ru.fenroria.news.lib.news.data.response

class VideoItemResponseObject(
    val author: String?,
    val description: String?,
    val url: String?,
    val previewImage: PhotoBlockResponseObject?): BlockElementResponseObject
