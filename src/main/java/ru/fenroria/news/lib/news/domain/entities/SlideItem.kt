/*
 * One positioned slide of a story; only status can change later.
 */
package ru.fenroria.news.lib.news.domain.entities

class SlideItem(
    val id: Long,
    val position: Int,
    val reference: ReferenceStoriesItem,
    val imageLink: String,
    var status: String
)
