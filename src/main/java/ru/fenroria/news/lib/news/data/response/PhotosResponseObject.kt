/*
 * Holds a photo list item as mutable properties, where id starts at 0 and every other property
 * starts at null.
 */
package ru.fenroria.news.lib.news.data.response

class PhotosResponseObject : ListData {
    var id: Long = 0

    var header: String? = null

    var url: String? = null

    var image: PhotoBlockResponseObject? = null

    var publishAt: String? = null

    var updatedAt: String? = null
}
