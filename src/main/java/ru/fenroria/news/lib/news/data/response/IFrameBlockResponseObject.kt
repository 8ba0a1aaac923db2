/*
 * An embedded-frame content block with a nullable source, content and author.
 */
package ru.fenroria.news.lib.news.data.response

class IFrameBlockResponseObject(
    val source: String?,
    val content: String?,
    val author: String?
) : BlockElementResponseObject
