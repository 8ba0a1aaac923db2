/*
 * Immutable data for one story image: author, text, dimensions, address and type.
 */
package ru.fenroria.news.lib.news.domain.entities

class PhotoStoriesItem(
    val author: String,
    val description: String,
    val height: Int,
    val width: Int,
    val url: String,
    val imageType: String
)
