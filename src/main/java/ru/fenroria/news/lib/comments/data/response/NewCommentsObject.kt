/*
 * Wraps a nullable NewDataObject, the middle layer of the new-comments nesting.
 */
package ru.fenroria.news.lib.comments.data.response

data class NewCommentsObject(
        val data: NewDataObject?
)
