/*
 * Holds an author's id, avatar, job position, name and url; id and avatar are never null.
 */
package ru.fenroria.news.lib.news.data.response

class Author(
        val id: Long,
        val avatar: Avatar,
        val jobPosition: String?,
        val name: String?,
        val url: String?
)
