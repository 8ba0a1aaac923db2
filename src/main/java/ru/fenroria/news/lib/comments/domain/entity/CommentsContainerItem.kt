/*
 * Data class wrapping a single url string, so equality and hashing follow that url.
 */
package ru.fenroria.news.lib.comments.domain.entity

data class CommentsContainerItem(
    val url: String
)
