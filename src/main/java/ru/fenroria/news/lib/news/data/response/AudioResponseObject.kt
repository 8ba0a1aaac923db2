/*
 * Describes an audio block element: author, description, photo and url, all nullable.
 */
package ru.fenroria.news.lib.news.data.response

class AudioResponseObject(
        val author: String?,
        val description: String?,
        val photo: PhotoBlockResponseObject?,
        val url: String?
) : BlockElementResponseObject
