/*
 * Pairs nullable page data with nullable error, status code and type fields.
 */
package ru.fenroria.news.lib.comments.data.response

data class StaticPage(
    val data: Data?,
    val error: String?,
    val statusCode: Int?,
    val type: String?
)
