/*
 * Outermost layer of the new-comments nesting: comments, then data, then data again reach the
 * comment list.
 */
package ru.fenroria.news.lib.comments.data.response

data class NewCommentsResponseObject(
        val comments: NewCommentsObject?
)
