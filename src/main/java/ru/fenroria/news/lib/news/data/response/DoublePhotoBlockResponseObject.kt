/*
 * A content block that pairs a left and a right photo under one optional description.
 */
package ru.fenroria.news.lib.news.data.response

class DoublePhotoBlockResponseObject(
    val description: String?,
    val left: PhotoBlockResponseObject,
    val right: PhotoBlockResponseObject
) : BlockElementResponseObject
