/*
 * Screen configuration made of a header and its ordered content items.
 */
package ru.fenroria.news.lib.news.data.response

class DataConfigObject (
    val header: HeaderObject?,
    val content: List<ConfigItemObject>?
)
