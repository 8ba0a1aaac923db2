/*
 * New-posts query: record id, lastTime, and a region that defaults to zero.
 */
package ru.fenroria.news.lib.news.domain.entities

class NewPostsParams(
    val id: Long,
    val regionId: Int = 0,
    val lastTime: Long
)
