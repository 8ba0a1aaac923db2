/*
 * A content block that carries a single nullable text and can sit in article block lists.
 */
package ru.fenroria.news.lib.news.data.response

class ForeignAgentBlockResponseObject(
    val text: String?
) : BlockElementResponseObject
