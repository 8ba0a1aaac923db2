/*
 * Describes an image block: author, description, pixel size, a deprecated url, an image type that
 * defaults to empty, and resize parameters.
 */
package ru.fenroria.news.lib.news.data.response

class PhotoBlockResponseObject(
    val author: String?,
    val description: String?,
    val height: Int,
    val width: Int,
    @Deprecated("use resize parameters")
    val url: String?,
    val imageType:String? = "",
    val resizeParams: ResizeParams
    ) : BlockElementResponseObject
