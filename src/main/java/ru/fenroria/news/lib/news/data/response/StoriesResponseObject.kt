/*
 * One parsed story with its slides; all fields default to null, and only imageLink is mutable.
 */
package ru.fenroria.news.lib.news.data.response

data class StoriesResponseObject(
    val id: Long? = null,
    val title: String? = null,
    val image: PhotoBlockResponseObject? = null,
    val slides: List<SlideResponseObject>? = null,
    var imageLink: String? = null
)
