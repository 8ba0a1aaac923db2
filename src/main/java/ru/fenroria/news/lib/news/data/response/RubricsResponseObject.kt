/*
 * Wraps a rubric list together with a type and a statusCode that defaults to 0.
 */
package ru.fenroria.news.lib.news.data.response

class RubricsResponseObject(
    val statusCode: Int = 0,
    val type: String?,
    val data: List<RubricItemResponseObject>?
)
