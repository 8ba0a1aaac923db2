/*
 * One parsed story slide; every field defaults to null, and only imageLink can be reassigned after
 * parsing.
 */
package ru.fenroria.news.lib.news.data.response

data class SlideResponseObject(
    val id: Long? = null,
    val image: PhotoBlockResponseObject? = null,
    val position: Int? = null,
    val reference: ReferenceStoriesResponseObject? = null,
    var imageLink: String? = null
)
