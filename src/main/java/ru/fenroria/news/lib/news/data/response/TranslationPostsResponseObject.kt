/*
 * A translation posts reply with optional data, error text, status code and type; as a data class
 * it compares by value.
 */
package ru.fenroria.news.lib.news.data.response

data class TranslationPostsResponseObject(
        val data: DataResponseObject?,
        val error: String?,
        val statusCode: Int?,
        val type: String?
)
