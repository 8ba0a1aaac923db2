/*
 * A pair of optional links: the item's url and the url of its comments.
 */
package ru.fenroria.news.lib.news.data.response

class Urls(
        val url: String?,
        val urlComments: String?
)
