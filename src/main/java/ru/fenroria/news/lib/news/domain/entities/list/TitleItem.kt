/*
 * List entry with a title, empty by default, and an optional link.
 */
package ru.fenroria.news.lib.news.domain.entities.list

class TitleItem(
    val title: String = "",
    val link: String? = null,
) : NewsItem {

}
