/*
 * Image file name with its height and width, each null when the response omits it.
 */
package ru.fenroria.news.lib.news.data.response

class Avatar (
    val fileName: String?,
    val height: Int?,
    val width: Int?
)
