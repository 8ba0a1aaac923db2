/*
 * A mutable video record with description, preview image, author, url and source name, all
 * nullable and null at creation.
 */
package ru.fenroria.news.lib.news.data.response

class Video {
    var description: String? = null
    var previewImage: PhotoBlockResponseObject? = null
    var author: String? = null
    var url: String? = null
    var sourceName: String? = null
}
