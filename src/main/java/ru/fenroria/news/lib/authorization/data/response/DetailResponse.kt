/*
 * Nullable numeric status, detail and title describing a response outcome.
 */
package ru.fenroria.news.lib.authorization.data.response

class DetailResponse(
	val status: Int?,
	val detail: String?,
	val title: String?,
)
