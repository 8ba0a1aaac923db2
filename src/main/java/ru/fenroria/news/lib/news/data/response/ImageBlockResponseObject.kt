/*
 * An image content block in which every field is nullable, including height and width, unlike the
 * required url and size of GifResponseObject.
 */
package ru.fenroria.news.lib.news.data.response

class ImageBlockResponseObject(
    val author: String?,
    val description: String?,
    val fileMask: String?,
    val url: String?,
    val sourceName: String?,
    val height: Int?,
    val width: Int?
) : BlockElementResponseObject
