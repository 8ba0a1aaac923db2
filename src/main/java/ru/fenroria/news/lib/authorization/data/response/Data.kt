/*
 * Wraps the nullable text body of a static page.
 */
package ru.fenroria.news.lib.authorization.data.response

data class Data(
	val text: String?
)
