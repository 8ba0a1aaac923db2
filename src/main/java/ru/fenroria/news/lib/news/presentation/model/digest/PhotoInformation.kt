/*
 * Holds the header, index, total, title and author of one photo.
 */
package ru.fenroria.news.lib.news.presentation.model.digest

class PhotoInformation(
    val headerText: String,
    val position: Int,
    val totalNumber: Int,
    val title: String,
    val author: String,
    val targetUrl: String = ""
)
