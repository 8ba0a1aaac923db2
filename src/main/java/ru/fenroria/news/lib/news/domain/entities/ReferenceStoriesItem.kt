package ru.fenroria.news.lib.news.domain.entities

/**
 * The link a story slide leads to: its caption and url.
 */
data class ReferenceStoriesItem(
    val text: String,
    val url: String
)
