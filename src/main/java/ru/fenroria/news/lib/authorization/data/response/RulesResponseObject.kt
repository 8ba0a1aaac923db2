/*
 * Wraps a static page; parse yields its text or an empty string.
 */
package ru.fenroria.news.lib.authorization.data.response

data class RulesResponseObject(val static_page: StaticPage?)

fun RulesResponseObject.parse():String {
	return static_page?.data?.text ?: ""

}
