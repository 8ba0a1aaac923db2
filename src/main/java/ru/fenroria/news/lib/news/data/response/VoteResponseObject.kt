/*
 * A vote option with count, name and title; as a data class it gets value equality and copy.
 */
package ru.fenroria.news.lib.news.data.response

data class VoteResponseObject(
        val count: Int?,
        val name: String?,
        val title: String?
)
