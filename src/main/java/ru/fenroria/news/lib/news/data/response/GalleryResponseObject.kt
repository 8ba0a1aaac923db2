/*
 * A content block that holds a list of photos, each a PhotoBlockResponseObject.
 */
package ru.fenroria.news.lib.news.data.response

class GalleryResponseObject(
    val photoList: List<PhotoBlockResponseObject>
) : BlockElementResponseObject
