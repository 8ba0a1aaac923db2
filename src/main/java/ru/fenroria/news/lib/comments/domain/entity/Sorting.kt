/*
 * Pairs each of two sort directions with a queryName string.
 */
package ru.fenroria.news.lib.comments.domain.entity

enum class Sorting(val queryName: String) {
    ASCENDING("asc"),
    DESCENDING("desc")
}
