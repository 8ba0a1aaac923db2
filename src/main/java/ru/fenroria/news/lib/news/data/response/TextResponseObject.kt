/*
 * Text content with an optional value, type tag and list of media strings, all of which default to
 * null.
 */
package ru.fenroria.news.lib.news.data.response

class TextResponseObject(
        val value: ValueResponseObject? = null,
        val type: String? = null,
        val media: List<String>? = null
)
