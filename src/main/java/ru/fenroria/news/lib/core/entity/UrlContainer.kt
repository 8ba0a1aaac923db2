package ru.fenroria.news.lib.core.entity

/**
 * An image (or iframe) URL with "##" size masks, the source size and the width it is shown at.
 * Zero sizes mean unknown.
 */
data class UrlContainer(
    val url: String,
    val width: Int = 0,
    val height: Int = 0,
    val requiredWidth: Int = 0,
    val isFullSize: Boolean = false
)
