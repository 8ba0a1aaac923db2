/*
 * Optional url and comments url, both null by default; the constructor takes urlComments first, so
 * pass positional arguments in that order.
 */
package ru.fenroria.news.lib.news.data.response

class UrlsResponseObject(
        val urlComments: String? = null,
        val url: String? = null
)
