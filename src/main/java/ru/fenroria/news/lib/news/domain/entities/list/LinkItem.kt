/*
 * List entry with a link, empty by default, and an optional title.
 */
package ru.fenroria.news.lib.news.domain.entities.list

class LinkItem(
    val link: String = "",
    val title: String? = null,
) : NewsItem {

}
