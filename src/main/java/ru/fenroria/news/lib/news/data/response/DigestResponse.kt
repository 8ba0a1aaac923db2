/*
 * Wraps a digest reply: a status code, an optional title and a nullable result.
 */
package ru.fenroria.news.lib.news.data.response

class DigestResponse(
    val result: DigestResultObject?,
    val status: Int,
    val title: String?
)
