/*
 * Holds list metadata: optional themes and a total that defaults to zero.
 */
package ru.fenroria.news.lib.news.data.response

class ListMetaResponseObject(val themes: List<ThemeResponseObject>? = null, val total: Long = 0)
