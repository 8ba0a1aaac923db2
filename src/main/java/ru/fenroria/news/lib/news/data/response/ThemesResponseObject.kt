/*
 * Wraps a list of theme items with a type string and a status code that defaults to 0.
 */
package ru.fenroria.news.lib.news.data.response

class ThemesResponseObject(
        val statusCode: Int = 0,
        val type: String?,
        val data: List<ThemeItemResponseObject>?
)
